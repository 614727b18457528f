/*
 * Message pairing a name string with a value string, both empty by default. Framework calls arrive
 * through one dispatch method, and MapTypeIndex maps each call to a switch case. The default
 * instance is created before the static block registers it. It backs builders, message info and a
 * parser that is built once under the class lock.
 */
package message.schema;

public    final    class    DeviceInfo
    extends ProtoMessage<DeviceInfo, DeviceInfo.DeviceInfoBuilder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<DeviceInfo> parser;
  private static final DeviceInfo defaultInstance = new DeviceInfo();
  private    String    name_;
  private    String    value_;
  private    int    bitField0_;

  private    DeviceInfo(   )   {
    this.name_   =   "";
    this.value_   =   "";
  }

  @Override
  protected  final  Object  dynamicMethod(  int method,  Object arg0,  Object arg1  )   {
    // A kind beyond the table's length throws ArrayIndexOutOfBoundsException; a kind that is in
    // range but unmapped reads 0 and reaches the default throw.
    int  methodCase  =  MapTypeIndex.caseIndex[method  -  1];
    switch(methodCase) {
      case 1:
        return new DeviceInfo();
      case 2:
        return new DeviceInfo.DeviceInfoBuilder();
      case 3:
        Object[] objects  =  new Object[]{"", "", ""};
        return ProtoMessage.newMessageInfo(defaultInstance, "", objects);
      case 4:
        return defaultInstance;
      case 5:
        Parser localParser  =  parser;
        if (localParser  ==  null) {
          synchronized(DeviceInfo.class) {
            localParser  =  parser;
            if (   localParser   ==    null) {
              parser=  localParser=  new ProtoMessage.DefaultParser( defaultInstance  )  ;
            }
          }
        }

        return localParser;
      case 6:
        // No memoized field exists here, so initialization is reported as 1 on every call.
        return  (   byte  )1;
      case 7:
        return  null;
      default:
        throw new UnsupportedOperationException(  );
    }
  }

  static   {
    ProtoMessage.registerDefaultInstance(  DeviceInfo.class,defaultInstance)  ;
  }

  public    static    final    class    DeviceInfoBuilder
      extends ProtoMessage.Builder<DeviceInfo, DeviceInfo.DeviceInfoBuilder>
      implements MessageLiteOrBuilder {
    private  DeviceInfoBuilder(   )   {
      // Every builder starts from the registered default instance.
      super(defaultInstance);
    }
  }
}
