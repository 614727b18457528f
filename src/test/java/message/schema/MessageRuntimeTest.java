/*
 * Loads each class in MESSAGES, takes the default instance its initialization registered, and
 * sends it each MethodKind request through dynamicMethod, checking the identity and type of every
 * answer. A second test runs the memoized-init set and get requests on fresh instances, where only
 * four listed classes remember the flag. Every assertion carries the class name so a failure names
 * its message.
 */
package message.schema;

import static message.schema.ProtoMessage.MethodKind.BUILD_MESSAGE_INFO;
import static message.schema.ProtoMessage.MethodKind.GET_DEFAULT_INSTANCE;
import static message.schema.ProtoMessage.MethodKind.GET_MEMOIZED_IS_INITIALIZED;
import static message.schema.ProtoMessage.MethodKind.GET_PARSER;
import static message.schema.ProtoMessage.MethodKind.NEW_BUILDER;
import static message.schema.ProtoMessage.MethodKind.NEW_MUTABLE_INSTANCE;
import static message.schema.ProtoMessage.MethodKind.SET_MEMOIZED_IS_INITIALIZED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MessageRuntimeTest {
    /**
     * 28 message classes, nested ones listed by their own class; a class left out here escapes
     * both tests.
     */
    private static final Class<?>[] MESSAGES = {
        Barcode.class, Barcode.BarcodePoint.class, ClassifierInfo.class, ConfigList.class,
        ConfigMessage.class, ConfigMessage.ConfigEntry.class, ContactAddress.class, DetectionList.class,
        DetectionResult.class, DetectorConfig.class, DeviceInfo.class, EventBatch.class,
        EventBatch.EventRecord.class, EventBatch.EventValues.class, EventBatch.EventGroup.class,
        FrameFeatures.class, ImageSpec.class, Measurements.class, ModelConfig.class, Payload.class,
        PoseResult.class, PoseResult.BoundingBox.class, PoseResult.PoseLandmark.class, Region.class,
        Score.class, ScoreConfig.class, TimingStats.class, VisionOptions.class};

    // The default instance that the class registered when it was initialized.
    private static ProtoMessage<?, ?> registered(Class<?> type) throws ClassNotFoundException {
        // Passing true runs static initialization, which must happen before the map read;
        // otherwise ConcurrentHashMap.get gives null for the unregistered class.
        Class.forName(type.getName(), true, type.getClassLoader());
        return ProtoMessage.defaultInstanceMap.get(type);
    }

    @Test
    public void eachMessageAnswersTheRuntimeRequests() throws Exception {
        for (Class<?> type : MESSAGES) {
            String name = type.getName();
            ProtoMessage<?, ?> message = registered(type);
            // The registered instance must be of exactly this class, not a subclass.
            assertSame(name, type, message.getClass());
            assertSame(name, message, message.dynamicMethod(GET_DEFAULT_INSTANCE, null, null));

            // NEW_MUTABLE_INSTANCE must give a new object of the same class, distinct from the
            // default.
            Object fresh = message.dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
            assertSame(name, type, fresh.getClass());
            assertNotSame(name, message, fresh);

            ProtoMessage.Builder<?, ?> builder =
                    (ProtoMessage.Builder<?, ?>) message.dynamicMethod(NEW_BUILDER, null, null);
            // The builder's class must be nested directly in the message class, and since
            // Builder's constructor asks the default for NEW_MUTABLE_INSTANCE, its message is
            // fresh, not the default.
            assertSame(name, type, builder.getClass().getEnclosingClass());
            assertSame(name, message, builder.defaultMessage);
            assertSame(name, type, builder.message.getClass());
            assertNotSame(name, message, builder.message);

            ProtoMessage.MessageInfo info =
                    (ProtoMessage.MessageInfo) message.dynamicMethod(BUILD_MESSAGE_INFO, null, null);
            assertSame(name, message, info.defaultInstance);
            assertEquals(name, "", info.info);
            // The info string must be empty and the objects array non-empty.
            assertTrue(name, info.objects.length > 0);

            ProtoMessage.DefaultParser<?> parser =
                    (ProtoMessage.DefaultParser<?>) message.dynamicMethod(GET_PARSER, null, null);
            assertSame(name, message, parser.defaultInstance);
            // A second GET_PARSER must return the same parser, and it is a
            // DefaultInstanceBasedParser exactly when the message extends GeneratedMessageLite.
            assertSame(name, parser, message.dynamicMethod(GET_PARSER, null, null));
            assertEquals(name, GeneratedMessageLite.class.isAssignableFrom(type), parser instanceof GeneratedMessageLite.DefaultInstanceBasedParser);
        }
    }

    @Test
    public void memoizedInitIsKeptOnlyByTheMessagesThatKeepIt() throws Exception {
        // The four classes that keep a memoized flag; every other listed class always reports 1.
        List<Class<?>> keeping = Arrays.asList(
                ConfigMessage.class, ConfigMessage.ConfigEntry.class, Measurements.class, Score.class);
        for (Class<?> type : MESSAGES) {
            String name = type.getName();
            boolean keeps = keeping.contains(type);
            ProtoMessage<?, ?> fresh =
                    (ProtoMessage<?, ?>) registered(type).dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
            // Trace for Score: a fresh instance reports 2, TRUE sets 1, null sets 0; for Barcode
            // all three reads give 1.
            assertEquals(name, (byte) (keeps ? 2 : 1), fresh.dynamicMethod(GET_MEMOIZED_IS_INITIALIZED, null, null));
            // The set request returns null for every message, keeping or not.
            assertNull(name, fresh.dynamicMethod(SET_MEMOIZED_IS_INITIALIZED, Boolean.TRUE, null));
            assertEquals(name, (byte) 1, fresh.dynamicMethod(GET_MEMOIZED_IS_INITIALIZED, null, null));
            fresh.dynamicMethod(SET_MEMOIZED_IS_INITIALIZED, null, null);
            assertEquals(name, (byte) (keeps ? 0 : 1), fresh.dynamicMethod(GET_MEMOIZED_IS_INITIALIZED, null, null));
        }
    }
}
