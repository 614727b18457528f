/*
 * Event container message whose top level holds type and count ints, a list of EventRecord values,
 * and a value_ slot typed Object with an int case marker. Three nested messages complete the tree.
 * EventRecord carries two strings and three ints. EventGroup holds a list of EventValues, and
 * EventValues wraps an IntList. Each of the four classes has its own default instance, registered
 * in its static block, and its own lazily built parser. All four translate method kinds through
 * OneofCaseIndex and report initialization as 1.
 */
package message.schema;

public    final    class    EventBatch
    extends ProtoMessage<EventBatch, EventBatch.EventBatchBuilder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<EventBatch> parser;
  private static final EventBatch defaultInstance = new EventBatch();
  private    int    bitField0_;
  private    Object value_;
  private    int    type_;
  private    int    count_;
  private    ProtobufList<EventRecord> records_;
  /**
   * Case marker for value_; the constructor sets it to 0 while value_ stays null.
   */
  private    int    valueCase_;

  private    EventBatch(   )   {
    this.valueCase_   =   0;
    this.records_   =   ProtoMessage.emptyProtobufList(   );
  }

  @Override
  protected  final  Object  dynamicMethod(  int method,  Object arg0,  Object arg1  )   {
    // Kind k reads slot k-1 of the table; a slot left at 0 goes to the default throw.
    int  methodCase  =  OneofCaseIndex.caseIndex[method  -  1];
    switch(methodCase) {
      case 1:
        return new EventBatch();
      case 2:
        return new EventBatch.EventBatchBuilder();
      case 3:
        // Eight entries; the class literals name the EventGroup and EventRecord types, the latter
        // matching the element type of records_.
        Object[] objects  =  new Object[]{"", "", "", "", "", EventGroup.class, "", EventRecord.class};
        return ProtoMessage.newMessageInfo(defaultInstance, "", objects);
      case 4:
        return defaultInstance;
      case 5:
        // The unlocked read lets later calls skip synchronization; the second read under the lock
        // stops two first callers from each storing a parser.
        Parser localParser  =  parser;
        if (localParser  ==  null) {
          synchronized(EventBatch.class) {
            localParser  =  parser;
            if (   localParser   ==    null) {
              parser=  localParser=  new ProtoMessage.DefaultParser( defaultInstance  )  ;
            }
          }
        }

        return localParser;
      case 6:
        return  (   byte  )1;
      case 7:
        return  null;
      default:
        throw new UnsupportedOperationException(  );
    }
  }

  static   {
    // Runs after defaultInstance is assigned, because static initializers follow textual order.
    ProtoMessage.registerDefaultInstance(  EventBatch.class,defaultInstance)  ;
  }

  public    static    final    class    EventBatchBuilder
      extends ProtoMessage.Builder<EventBatch, EventBatch.EventBatchBuilder>
      implements MessageLiteOrBuilder {
    private  EventBatchBuilder(   )   {
      super(defaultInstance);
    }
  }

  /**
   * Nested record with name and value strings plus kind, index and count ints; the strings start
   * empty and the ints at 0.
   */
  public    static    final    class    EventRecord
      extends ProtoMessage<EventRecord, EventRecord.EventRecordBuilder>
      implements MessageLiteOrBuilder {
    private static volatile Parser<EventBatch.EventRecord> parser;
    private static final EventBatch.EventRecord defaultInstance = new EventBatch.EventRecord();
    private    int    bitField0_;
    private    String    name_;
    private    String    value_;
    private    int    kind_;
    private    int    index_;
    private    int    count_;

    private    EventRecord(   )   {
      this.name_   =   "";
      this.value_   =   "";
    }

    @Override
    protected  final  Object  dynamicMethod(  int method,  Object arg0,  Object arg1  )   {
      int  methodCase  =  OneofCaseIndex.caseIndex[method  -  1];
      switch(methodCase) {
        case 1:
          return new EventBatch.EventRecord();
        case 2:
          return new EventBatch.EventRecord.EventRecordBuilder();
        case 3:
          Object[] objects  =  new Object[]{"", "", "", "", "", ""};
          return ProtoMessage.newMessageInfo(defaultInstance, "", objects);
        case 4:
          return defaultInstance;
        case 5:
          Parser localParser  =  parser;
          if (localParser  ==  null) {
            // Locks on EventRecord's own class object, so building this parser never waits on the
            // outer EventBatch lock.
            synchronized(EventBatch.EventRecord.class) {
              localParser  =  parser;
              if (   localParser   ==    null) {
                parser=  localParser=  new ProtoMessage.DefaultParser( defaultInstance  )  ;
              }
            }
          }

          return localParser;
        case 6:
          // EventRecord stores no memoized byte, so it reports 1 and case 7 changes nothing.
          return  (   byte  )1;
        case 7:
          return  null;
        default:
          throw new UnsupportedOperationException(  );
      }
    }

    static   {
      ProtoMessage.registerDefaultInstance(  EventBatch.EventRecord.class,defaultInstance)  ;
    }

    public    static    final    class    EventRecordBuilder
        extends ProtoMessage.Builder<EventRecord, EventRecord.EventRecordBuilder>
        implements MessageLiteOrBuilder {
      private  EventRecordBuilder(   )   {
        super(defaultInstance);
      }
    }
  }

  /**
   * Nested message wrapping an IntList of values; EventGroup keeps a list of these as its items.
   */
  public    static    final    class    EventValues
      extends ProtoMessage<EventValues, EventValues.EventValuesBuilder>
      implements MessageLiteOrBuilder {
    private static volatile Parser<EventBatch.EventValues> parser;
    private static final EventBatch.EventValues defaultInstance = new EventBatch.EventValues();
    private    IntList values_;
    private    int    cause;

    private    EventValues(   )   {
      // cause is set to -1 here, while the other int fields shown keep Java's default of 0.
      this.cause   =   -1;
      this.values_   =   ProtoMessage.emptyIntList(   );
    }

    @Override
    protected  final  Object  dynamicMethod(  int method,  Object arg0,  Object arg1  )   {
      int  methodCase  =  OneofCaseIndex.caseIndex[method  -  1];
      switch(methodCase) {
        case 1:
          return new EventBatch.EventValues();
        case 2:
          return new EventBatch.EventValues.EventValuesBuilder();
        case 3:
          // A single entry and no class literal; values_ holds ints rather than messages.
          Object[] objects  =  new Object[]{""};
          return ProtoMessage.newMessageInfo(defaultInstance, "", objects);
        case 4:
          return defaultInstance;
        case 5:
          Parser localParser  =  parser;
          if (localParser  ==  null) {
            synchronized(EventBatch.EventValues.class) {
              localParser  =  parser;
              if (   localParser   ==    null) {
                parser=  localParser=  new ProtoMessage.DefaultParser( defaultInstance  )  ;
              }
            }
          }

          return localParser;
        case 6:
          return  (   byte  )1;
        case 7:
          return  null;
        default:
          throw new UnsupportedOperationException(  );
      }
    }

    static   {
      // Registers this nested default instance separately from the outer EventBatch one.
      ProtoMessage.registerDefaultInstance(  EventBatch.EventValues.class,defaultInstance)  ;
    }

    public    static    final    class    EventValuesBuilder
        extends ProtoMessage.Builder<EventValues, EventValues.EventValuesBuilder>
        implements MessageLiteOrBuilder {
      private  EventValuesBuilder(   )   {
        super(defaultInstance);
      }
    }
  }

  /**
   * Nested message holding a list of EventValues; EventBatch names this class in its own message
   * info.
   */
  public    static    final    class    EventGroup
      extends ProtoMessage<EventGroup, EventGroup.EventGroupBuilder>
      implements MessageLiteOrBuilder {
    private static volatile Parser<EventBatch.EventGroup> parser;
    private static final EventBatch.EventGroup defaultInstance = new EventBatch.EventGroup();
    private    ProtobufList<EventValues> items_;

    private    EventGroup(   )   {
      this.items_   =   ProtoMessage.emptyProtobufList(   );
    }

    @Override
    protected  final  Object  dynamicMethod(  int method,  Object arg0,  Object arg1  )   {
      int  methodCase  =  OneofCaseIndex.caseIndex[method  -  1];
      switch(methodCase) {
        case 1:
          return new EventBatch.EventGroup();
        case 2:
          return new EventBatch.EventGroup.EventGroupBuilder();
        case 3:
          // EventValues.class matches the element type of items_.
          Object[] objects  =  new Object[]{"", EventValues.class};
          return ProtoMessage.newMessageInfo(defaultInstance, "", objects);
        case 4:
          return defaultInstance;
        case 5:
          Parser localParser  =  parser;
          if (localParser  ==  null) {
            synchronized(EventBatch.EventGroup.class) {
              localParser  =  parser;
              if (   localParser   ==    null) {
                parser=  localParser=  new ProtoMessage.DefaultParser( defaultInstance  )  ;
              }
            }
          }

          return localParser;
        case 6:
          return  (   byte  )1;
        case 7:
          return  null;
        default:
          throw new UnsupportedOperationException(  );
      }
    }

    static   {
      ProtoMessage.registerDefaultInstance(  EventBatch.EventGroup.class,defaultInstance)  ;
    }

    public    static    final    class    EventGroupBuilder
        extends ProtoMessage.Builder<EventGroup, EventGroup.EventGroupBuilder>
        implements MessageLiteOrBuilder {
      private  EventGroupBuilder(   )   {
        // Builders start from the EventGroup default instance, not from the outer batch's.
        super(defaultInstance);
      }
    }
  }
}
