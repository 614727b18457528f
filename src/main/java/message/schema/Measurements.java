/*
 * Message holding a long timestamp and five float readings, all starting at zero. Its dispatch
 * goes through FieldKindIndex. It creates instances and builders, returns the registered default
 * instance and a parser built once, and stores an initialization byte. That byte starts at 2 until
 * case 7 sets it to 1 or 0.
 */
package message.schema;

public    final    class    Measurements
    extends ProtoMessage<Measurements, Measurements.MeasurementsBuilder>
    implements MessageLiteOrBuilder {
  private static volatile Parser<Measurements> parser;
  private static final Measurements defaultInstance = new Measurements();
  private    long    timestamp_;
  private    float first_;
  private    float second_;
  private    float third_;
  private    float fourth_;
  private    float fifth_;
  private    int    bitField0_;
  private    byte memoizedIsInitialized;

  private    Measurements(   )   {
    this.memoizedIsInitialized   =   2;
  }

  @Override
  protected  final  Object  dynamicMethod(  int method,  Object arg0,  Object arg1  )   {
    int  methodCase  =  FieldKindIndex.caseIndex[method  -  1];
    switch(methodCase) {
      case 1:
        return new Measurements();
      case 2:
        return new Measurements.MeasurementsBuilder();
      case 3:
        Object[] objects  =  new Object[]{"", "", "", "", "", "", ""};
        // Seven entries and no class literal; none of the fields here is a message or a list.
        return ProtoMessage.newMessageInfo(defaultInstance, "", objects);
      case 4:
        return defaultInstance;
      case 5:
        Parser localParser  =  parser;
        if (localParser  ==  null) {
          synchronized(Measurements.class) {
            localParser  =  parser;
            if (   localParser   ==    null) {
              // Created under the class lock only if the second read still finds null, so one
              // parser serves every thread.
              parser=  localParser=  new ProtoMessage.DefaultParser( defaultInstance  )  ;
            }
          }
        }

        return localParser;
      case 6:
        return  memoizedIsInitialized;
      case 7:
        // Only the null test on arg0 matters: non-null gives 1 and null gives 0.
        this.memoizedIsInitialized   =    (   byte  )  (arg0    !=    null  ?  1  :  0  );
        return  null;
      default:
        throw new UnsupportedOperationException(  );
    }
  }

  static   {
    ProtoMessage.registerDefaultInstance(  Measurements.class,defaultInstance)  ;
  }

  public    static    final    class    MeasurementsBuilder
      extends ProtoMessage.Builder<Measurements, Measurements.MeasurementsBuilder>
      implements MessageLiteOrBuilder {
    private  MeasurementsBuilder(   )   {
      super(defaultInstance);
    }
  }
}
