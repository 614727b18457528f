/*
 * Defines a protobuf-lite pose message holding a score, a bounding box and a repeated list of
 * landmarks. Nested inside are BoundingBox and PoseLandmark messages and two enums, Visibility and
 * LandmarkType, that constrain a landmark's int fields. Each of the three messages answers the
 * runtime through its own dynamicMethod, which maps the operation via MethodToInvokeSwitchMap.
 * That method returns a new instance, a builder, schema info, its registered default instance, or
 * a lazily created parser. The outer schema names PoseLandmark as the element class of landmarks,
 * and the landmark schema passes both enum verifiers so that parsed numbers can be checked.
 */
package message.schema;

public final class PoseResult extends GeneratedMessageLite<PoseResult, PoseResult.PoseResultBuilder>
        implements MessageLiteOrBuilder {
    private static final PoseResult DEFAULT_INSTANCE;
    private static volatile Parser<PoseResult> PARSER;
    private int bitField0;
    /**
     * Null until set; the constructor fills only landmarks.
     */
    private BoundingBox boundingBox;
    private ProtobufList<PoseLandmark> landmarks;
    private float score;

    static {
        // Each class here registers its own default instance in its own static block, and nested
        // classes load independently of the outer one.
        PoseResult poseResult = new PoseResult();
        DEFAULT_INSTANCE = poseResult;
        GeneratedMessageLite.registerDefaultInstance(PoseResult.class, poseResult);
    }

    private PoseResult() {
        this.landmarks = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // Indexes MethodToInvokeSwitchMap rather than the table Barcode uses; both hold the same
        // numbers, so dispatch behaves the same.
        switch (MethodToInvokeSwitchMap.ordinalMap[i - 1]) {
            case 1:
                return new PoseResult();
            case 2:
                return new PoseResultBuilder();
            case 3: {
                // PoseLandmark.class gives the element type for landmarks; the other entries are
                // placeholders passed with the info string.
                Object[] pendingInfo = new Object[]{
                        "",
                        "",
                        "",
                        PoseLandmark.class,
                        ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        pendingInfo);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked lazy creation: the second read under the PoseResult class lock
                // keeps two racing threads from each installing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    Class klass = PoseResult.class;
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
                // Always 1, so the message reports itself initialized whatever its fields hold.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final static class PoseResultBuilder extends GeneratedMessageLite.Builder<PoseResult, PoseResultBuilder>
            implements MessageLiteOrBuilder {
        /**
         * Private, so dynamicMethod case 2 is the only place a builder is made; it starts from
         * DEFAULT_INSTANCE.
         */
        private PoseResultBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Four float edges (left, top, right and bottom) that are all 0.0 on a new or default box; the
     * constructor has nothing to set because floats default to zero.
     */
    public final static class BoundingBox extends GeneratedMessageLite<BoundingBox, BoundingBox.BoundingBoxBuilder>
            implements MessageLiteOrBuilder {
        private static final BoundingBox DEFAULT_INSTANCE;
        private static volatile Parser<BoundingBox> PARSER;
        private float bottom;
        private int bitField0;
        private float left;
        private float right;
        private float top;

        static {
            BoundingBox boundingBox = new BoundingBox();
            DEFAULT_INSTANCE = boundingBox;
            GeneratedMessageLite.registerDefaultInstance(BoundingBox.class, boundingBox);
        }

        private BoundingBox() {
        }

        @Override
        protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
            // Same dispatch as the outer message. This nested class keeps its own DEFAULT_INSTANCE
            // and PARSER, so each type gets its own parser.
            switch (MethodToInvokeSwitchMap.ordinalMap[i - 1]) {
                case 1:
                    return new BoundingBox();
                case 2:
                    return new BoundingBoxBuilder();
                case 3: {
                    Object[] pendingInfo = new Object[]{
                            "",
                            "",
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
                    // Locks on BoundingBox.class, which is separate from the outer class lock, so
                    // building the two parsers never contends.
                    Parser parser = PARSER;
                    if (parser == null) {
                        Class klass = BoundingBox.class;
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

        public final static class BoundingBoxBuilder extends GeneratedMessageLite.Builder<BoundingBox, BoundingBoxBuilder>
                implements MessageLiteOrBuilder {
            private BoundingBoxBuilder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * One landmark: three float position coordinates, a float presence, and landmarkType and
     * visibility stored as enum numbers in ints.
     */
    public final static class PoseLandmark extends GeneratedMessageLite<PoseLandmark, PoseLandmark.PoseLandmarkBuilder>
            implements MessageLiteOrBuilder {
        private static final PoseLandmark DEFAULT_INSTANCE;
        private static volatile Parser<PoseLandmark> PARSER;
        private int bitField0;
        /**
         * Holds a LandmarkType number; only 0 and 1 map back to a constant.
         */
        private int landmarkType;
        private float positionX;
        private float positionY;
        private float positionZ;
        private float presence;
        /**
         * Holds a Visibility number; fromNumber gives null for anything outside 0 to 3.
         */
        private int visibility;

        static {
            PoseLandmark poseLandmark = new PoseLandmark();
            DEFAULT_INSTANCE = poseLandmark;
            GeneratedMessageLite.registerDefaultInstance(PoseLandmark.class, poseLandmark);
        }

        private PoseLandmark() {
        }

        @Override
        protected final Object dynamicMethod(int i, Object arg1, Object arg2) {
            switch (MethodToInvokeSwitchMap.ordinalMap[i - 1]) {
                case 1:
                    return new PoseLandmark();
                case 2:
                    return new PoseLandmarkBuilder();
                case 3: {
                    // Both enum verifiers are passed here so that parsing can check the
                    // landmarkType and visibility numbers against their enums.
                    Object[] pendingInfo = new Object[]{
                            "",
                            "",
                            "",
                            "",
                            "",
                            LandmarkType.internalGetValueMap(),
                            "",
                            PoseResult.PoseLandmark.Visibility.internalGetValueMap(),
                            ""};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "",
                            pendingInfo);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    // Same double-checked pattern, locked on PoseLandmark.class and independent of
                    // the other two parsers.
                    Parser parser = PARSER;
                    if (parser == null) {
                        Class klass = PoseLandmark.class;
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

        public final static class PoseLandmarkBuilder extends GeneratedMessageLite.Builder<PoseLandmark, PoseLandmarkBuilder>
                implements MessageLiteOrBuilder {
            private PoseLandmarkBuilder() {
                // Private constructor that seeds the builder from PoseLandmark's own default
                // instance, not the outer message's.
                super(DEFAULT_INSTANCE);
            }
        }

        /**
         * Visibility codes stored in PoseLandmark.visibility; getNumber and fromNumber convert
         * between constant and int.
         */
        public enum Visibility implements EnumLite {
            VISIBILITY_UNKNOWN(0),
            VISIBLE(1),
            OCCLUDED_SELF(2),
            OCCLUDED_OTHER(3);

            static {
                new VisibilityVerifier();
            }

            private final int number;

            Visibility(int i) {
                this.number = i;
            }

            /**
             * Maps 0 through 3 to constants; for example, 2 gives OCCLUDED_SELF and 4 gives null.
             */
            public static PoseResult.PoseLandmark.Visibility fromNumber(int i) {
                switch (i) {
                    case 0:
                        return VISIBILITY_UNKNOWN;
                    case 1:
                        return VISIBLE;
                    case 2:
                        return OCCLUDED_SELF;
                    case 3:
                        return OCCLUDED_OTHER;
                    default:
                        return null;
                }
            }

            public static EnumVerifier internalGetValueMap() {
                return VisibilityMap.INSTANCE;
            }

            @Override
            public final String toString() {
                // Debug form, for example
                // <message.schema.PoseResult$PoseLandmark$Visibility@1b6d3586 number=1
                // name=VISIBLE>, with an identity hash that differs between runs.
                return "<" + PoseResult.PoseLandmark.Visibility.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + number + " name=" + name() + ">";
            }

            @Override
            public final int getNumber() {
                return number;
            }
        }

        /**
         * Only two values are defined, so any stored landmarkType number other than 0 or 1 has no
         * constant.
         */
        public enum LandmarkType implements EnumLite {
            LANDMARK_UNKNOWN(0),
            RIGHT_INDEX_9(1);

            static {
                new LandmarkTypeVerifier();
            }

            private final int number;

            LandmarkType(int number) {
                this.number = number;
            }

            /**
             * 1 gives RIGHT_INDEX_9; 2 and above, or any negative number, give null.
             */
            public static LandmarkType fromNumber(int i) {
                switch (i) {
                    case 0:
                        return LANDMARK_UNKNOWN;
                    case 1:
                        return RIGHT_INDEX_9;
                    default:
                        return null;
                }
            }

            /**
             * Shared verifier that PoseLandmark's schema info uses for landmarkType.
             */
            public static EnumVerifier internalGetValueMap() {
                return LandmarkTypeMap.INSTANCE;
            }

            @Override
            public final String toString() {
                return "<" + LandmarkType.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + number + " name=" + name() + ">";
            }

            @Override
            public final int getNumber() {
                return number;
            }
        }
    }
}
