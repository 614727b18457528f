/*
 * Message with name, label, source, description and comment strings, a list of texts, two
 * byte-string fields, details and settings sub-messages, and lists of ConfigEntry and ConfigRecord
 * values. ConfigEntry, nested here, holds its own list of EntryValue items. Both classes send
 * framework calls through FieldKindIndex into one switch. Each keeps a default instance that
 * exists before its static block registers it. Unlike the plainer messages, both store an
 * initialization byte that case 6 reads and case 7 writes.
 */
package message.schema;

public    final    class    ConfigMessage
    extends ProtoMessage<ConfigMessage, ConfigMessage.ConfigMessageBuilder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<ConfigMessage> parser;
  private static final ConfigMessage defaultInstance = new ConfigMessage();
  private ConfigDetails details_;
  private ConfigSettings settings_;
  private int bitField0_;
  private String name_;
  private String label_;
  private ProtobufList<String> texts_;
  private String source_;
  private ByteString data_;
  private String description_;
  private ProtobufList<ConfigEntry> entries_;
  private ProtobufList<ConfigRecord> records_;
  private ByteString payload_;
  private String comment_;
  /**
   * Holds 2 from construction until case 7 first runs; case 7 only writes 0 or 1, so 2 means no
   * result has been stored yet.
   */
  private byte memoizedIsInitialized;
  private    int    cause;
  private    int    charset;
  private    long    level;

  private    ConfigMessage(   )   {
    this.memoizedIsInitialized   =   2;
    this.name_   =   "";
    this.label_   =   "";
    this.texts_   =   ProtoMessage.emptyProtobufList(   );
    this.source_   =   "";
    this.data_   =   ByteString.EMPTY;
    this.description_   =   "";
    this.entries_   =   ProtoMessage.emptyProtobufList(   );
    this.records_   =   ProtoMessage.emptyProtobufList(   );
    this.payload_   =   ByteString.EMPTY;
    this.comment_   =   "";
  }

  @Override
  protected  final  Object  dynamicMethod(  int method,  Object arg0,  Object arg1  )   {
    int  methodCase  =  FieldKindIndex.caseIndex[method  -  1];
    switch(methodCase) {
      case 1:
        return new ConfigMessage();
      case 2:
        return new ConfigMessageBuilder();
      case 3:
        // Eighteen entries; the two class literals match the element types of the entries_ and
        // records_ lists.
        Object[] objects  =  new Object[]{"", "", "", ConfigEntry.class, "", "", "", "", "", "", "", "", "", "", "", "", "", ConfigRecord.class};
        return ProtoMessage.newMessageInfo(defaultInstance, "", objects);
      case 4:
        return defaultInstance;
      case 5:
        // Double-checked creation: the volatile field is read once into a local, and only a caller
        // that still sees null after taking the class lock builds the parser, so concurrent first
        // calls end up sharing one DefaultParser.
        Parser localParser  =  parser;
        if (localParser  ==  null) {
          synchronized(ConfigMessage.class) {
            localParser  =  parser;
            if (   localParser   ==    null) {
              parser=  localParser=  new ProtoMessage.DefaultParser( defaultInstance  )  ;
            }
          }
        }

        return localParser;
      case 6:
        return  memoizedIsInitialized;
      case 7:
        // Only the null test on arg0 matters: any non-null argument stores 1, null stores 0,
        // replacing the starting 2.
        this.memoizedIsInitialized   =    (   byte  )  (arg0    !=    null  ?  1  :  0  );
        return  null;
      default:
        throw new UnsupportedOperationException(  );
    }
  }

  static   {
    // Static initializers run in textual order, so defaultInstance is already built here; placing
    // this block above that field would register null.
    ProtoMessage.registerDefaultInstance(  ConfigMessage.class,defaultInstance)  ;
  }

  /**
   * Nested message owning a list of EntryValue items. It repeats the outer class's dispatch, lazy
   * parser and memoized byte, but keeps its own default instance and parser field and locks on its
   * own class object.
   */
  public    static    final    class    ConfigEntry
      extends ProtoMessage<ConfigEntry, ConfigEntry.ConfigEntryBuilder>
      implements MessageLiteOrBuilder {
    private static volatile Parser<ConfigMessage.ConfigEntry> parser;
    private static final ConfigMessage.ConfigEntry defaultInstance = new ConfigMessage.ConfigEntry();
    private    int    bitField0_;
    private    ProtobufList<EntryValue> values_;
    private    byte memoizedIsInitialized;
    private    int    cause;
    private    int    charset;

    private    ConfigEntry(   )   {
      this.memoizedIsInitialized   =   2;
      this.values_   =   ProtoMessage.emptyProtobufList(   );
    }

    @Override
    protected  final  Object  dynamicMethod(  int method,  Object arg0,  Object arg1  )   {
      int  methodCase  =  FieldKindIndex.caseIndex[method  -  1];
      switch(methodCase) {
        case 1:
          return new ConfigEntry();
        case 2:
          return new ConfigEntry.ConfigEntryBuilder();
        case 3:
          // EventValue is not listed; EntryValue.class is the element type of values_.
          Object[] objects  =  new Object[]{"", "", "", EntryValue.class, ""};
          return ProtoMessage.newMessageInfo(defaultInstance, "", objects);
        case 4:
          return defaultInstance;
        case 5:
          Parser localParser  =  parser;
          if (localParser  ==  null) {
            synchronized(ConfigMessage.ConfigEntry.class) {
              localParser  =  parser;
              if (   localParser   ==    null) {
                parser=  localParser=  new ProtoMessage.DefaultParser( defaultInstance  )  ;
              }
            }
          }

          return localParser;
        case 6:
          return  memoizedIsInitialized;
        case 7:
          this.memoizedIsInitialized  =    (   byte  )  (arg0    !=    null  ?  1  :  0  );
          return  null;
        default:
          throw new UnsupportedOperationException(  );
      }
    }

    static   {
      ProtoMessage.registerDefaultInstance(  ConfigMessage.ConfigEntry.class,defaultInstance)  ;
    }

    public    static    final    class    ConfigEntryBuilder
        extends ProtoMessage.Builder<ConfigEntry, ConfigEntry.ConfigEntryBuilder>
        implements MessageLiteOrBuilder {
      private  ConfigEntryBuilder(   )   {
        super(defaultInstance);
      }
    }
  }

  public    static    final    class    ConfigMessageBuilder
      extends ProtoMessage.Builder<ConfigMessage, ConfigMessage.ConfigMessageBuilder>
      implements MessageLiteOrBuilder {
    /**
     * Private, so new builders come from case 2 of the dispatch; each one starts from the shared
     * default instance.
     */
    private  ConfigMessageBuilder(   )   {
      super(defaultInstance);
    }
  }
}
