/*
 * Defines a protobuf-lite message with an int flags field and a nested RegionShape message, plus
 * its builder. dynamicMethod answers the runtime through MethodToInvokeSwitchMap. It returns a new
 * instance, a builder, schema info, the default instance registered in the static block, or a
 * parser created once and then shared.
 */
package message.schema;

public final class Region extends GeneratedMessageLite<Region, Region.RegionBuilder>
        implements MessageLiteOrBuilder {
    private static final Region DEFAULT_INSTANCE;
    private static volatile Parser<Region> PARSER;
    private int bitField0;
    private int flags;
    /**
     * Stays null until set, while flags starts at 0.
     */
    private RegionShape region;

    static {
        Region region = new Region();
        DEFAULT_INSTANCE = region;
        // Registration makes the default instance available to the runtime by class before any
        // parse or builder request.
        GeneratedMessageLite.registerDefaultInstance(Region.class, region);
    }

    private Region() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        switch (MethodToInvokeSwitchMap.ordinalMap[i - 1]) {
            case 1:
                return new Region();
            case 2:
                return new RegionBuilder();
            case 3: {
                Object[] pendingInfo = new Object[]{
                        "",
                        "",
                        ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        pendingInfo);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // The unlocked first check skips synchronization once the parser exists; the
                // locked second check stops duplicate creation.
                Parser parser = PARSER;
                if (parser == null) {
                    Class klass = Region.class;
                    synchronized (klass) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final static class RegionBuilder extends GeneratedMessageLite.Builder<Region, RegionBuilder>
            implements MessageLiteOrBuilder {
        /**
         * Private, reachable only through dynamicMethod case 2; the builder starts from Region's
         * default instance.
         */
        private RegionBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
