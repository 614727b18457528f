/*
 * Defines a message of timing statistics: first and last timestamps, minimum, maximum and total
 * time, and a count, all stored as longs. dynamicMethod answers the runtime through
 * MessageMethodMap, building instances, builders and a lazily created parser. The static block
 * registers the zero-valued default instance that the builder and parser start from.
 */
package message.schema;

public final class TimingStats extends ProtoMessage<TimingStats, TimingStats.TimingStatsBuilder> implements MessageLiteOrBuilder {
    private static final TimingStats DEFAULT_INSTANCE;
    private static volatile Parser<TimingStats> parser;
    private int bitField;
    private long firstTimestamp;
    private long lastTimestamp;
    private long minTime;
    private long maxTime;
    private long totalTime;
    private long count;

    /**
     * Every long starts at 0, so a fresh instance holds zero count and zero times.
     */
    private TimingStats() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // MessageMethodMap picks the case; a slot still 0 throws.
        switch (MessageMethodMap.map[method - 1]) {
            case 1:
                return new TimingStats();
            case 2:
                return new TimingStatsBuilder();
            case 3: {
                Object[] objects = {"", "", "", "", "", "", ""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked creation under the class lock; the volatile field makes the
                // stored parser visible to later readers.
                Parser<TimingStats> result = parser;
                if (result == null) {
                    synchronized (TimingStats.class) {
                        result = parser;
                        if (result == null) {
                            result = new ProtoMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            case 6:
                // Always reports 1.
                return (byte) 1;
            case 7:
                // Returns null without storing anything.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Starts from DEFAULT_INSTANCE, the all-zero instance.
     */
    public static final class TimingStatsBuilder extends ProtoMessage.Builder<TimingStats, TimingStatsBuilder> implements MessageLiteOrBuilder {

        private TimingStatsBuilder() {
            super(TimingStats.DEFAULT_INSTANCE);
        }
    }

    static {
        // Runs once, at class initialization.
        TimingStats timingStats = new TimingStats();
        DEFAULT_INSTANCE = timingStats;
        ProtoMessage.registerDefaultInstance(TimingStats.class, timingStats);
    }
}
