/*
 * Message type holding a name string and a repeated list of ListItem values, with every framework
 * hook routed through one dispatch method. One default instance is built when the class loads,
 * registered by the static block, and reused for builders, message info and the lazily created
 * parser. ListKindIndex turns each incoming method kind into a switch case.
 */
package message.schema;

public    final    class    ConfigList
    extends ProtoMessage<ConfigList, ConfigList.ConfigListBuilder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<ConfigList> parser;
  private static final ConfigList defaultInstance = new ConfigList();
  private    String    name_;
  private    ProtobufList<ListItem> items_;

  private    ConfigList(   )   {
    this.name_   =   "";
    this.items_   =   ProtoMessage.emptyProtobufList(   );
  }

  @Override
  protected  final  Object  dynamicMethod(  int method,  Object arg0,  Object arg1  )   {
    // Method kinds count from 1, hence the minus one; a kind the table never set reads 0 and lands
    // in the default branch.
    int  methodCase  =  ListKindIndex.caseIndex[method  -  1];
    switch(methodCase) {
      case 1:
        return new ConfigList();
      case 2:
        return new ConfigList.ConfigListBuilder();
      case 3:
        // ListItem.class matches the element type of the items_ list.
        Object[] objects  =  new Object[]{"", "", ListItem.class};
        return ProtoMessage.newMessageInfo(defaultInstance, "", objects);
      case 4:
        return defaultInstance;
      case 5:
        Parser localParser  =  parser;
        if (localParser  ==  null) {
          synchronized(ConfigList.class) {
            localParser  =  parser;
            if (   localParser   ==    null) {
              parser=  localParser=  new ProtoMessage.DefaultParser( defaultInstance  )  ;
            }
          }
        }

        return localParser;
      case 6:
        // This type keeps no memoized state: case 6 returns 1 on every call and case 7 ignores its
        // argument.
        return  (   byte  )1;
      case 7:
        return  null;
      default:
        throw new UnsupportedOperationException(  );
    }
  }

  static   {
    ProtoMessage.registerDefaultInstance(  ConfigList.class,defaultInstance)  ;
  }

  public    static    final    class    ConfigListBuilder
      extends ProtoMessage.Builder<ConfigList, ConfigList.ConfigListBuilder>
      implements MessageLiteOrBuilder {
    private  ConfigListBuilder(   )   {
      super(defaultInstance);
    }
  }
}
