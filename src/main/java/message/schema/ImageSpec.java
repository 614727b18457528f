/*
 * Defines a message that groups an image size, a transform and a format. dynamicMethod answers the
 * runtime's requests through MessageMethodMap: it creates instances, builders and a lazily built
 * parser. The static block makes and registers DEFAULT_INSTANCE, and the builder and parser are
 * built from it.
 */
package message.schema;

public final class ImageSpec extends ProtoMessage<ImageSpec, ImageSpec.ImageSpecBuilder> implements MessageLiteOrBuilder {
    private static final ImageSpec DEFAULT_INSTANCE;
    private static volatile Parser<ImageSpec> parser;
    private int bitField;
    private ImageSize size;
    private ImageTransform transform;
    private ImageFormat format;

    /**
     * In a new instance, all three message fields stay null and bitField stays 0.
     */
    private ImageSpec() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Reads MessageMethodMap, not MessageMethodIndex; both tables assign the same case numbers
        // 1 to 7.
        switch (MessageMethodMap.map[method - 1]) {
            case 1:
                return new ImageSpec();
            case 2:
                return new ImageSpecBuilder();
            case 3: {
                Object[] objects = {"", "", "", ""};
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Reads the volatile field first. The lock and the second read are taken only
                // while no parser is stored.
                Parser<ImageSpec> result = parser;
                if (result == null) {
                    synchronized (ImageSpec.class) {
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
                // Returns a constant 1, because no initialization result is memoized.
                return (byte) 1;
            case 7:
                // Ignores arg0 and stores nothing.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class ImageSpecBuilder extends ProtoMessage.Builder<ImageSpec, ImageSpecBuilder> implements MessageLiteOrBuilder {

        private ImageSpecBuilder() {
            super(ImageSpec.DEFAULT_INSTANCE);
        }
    }

    static {
        // Must run before any builder exists, because ImageSpecBuilder passes DEFAULT_INSTANCE to
        // its super constructor.
        ImageSpec imageSpec = new ImageSpec();
        DEFAULT_INSTANCE = imageSpec;
        ProtoMessage.registerDefaultInstance(ImageSpec.class, imageSpec);
    }
}
