package message.schema;

import java.util.AbstractList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the messages. The runtime asks a message for what it needs through dynamicMethod,
 * naming the request by one of the MethodKind numbers.
 */
public abstract class ProtoMessage<M extends ProtoMessage<M, B>, B> {
    // Default instance of each message class, as its static initializer registers it.
    static final Map<Class<?>, ProtoMessage<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();
    private static final EmptyList EMPTY_LIST = new EmptyList();

    protected abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    static <T extends ProtoMessage<T, ?>> void registerDefaultInstance(Class<T> klass, T defaultInstance) {
        defaultInstanceMap.put(klass, defaultInstance);
    }

    static Object newMessageInfo(ProtoMessage<?, ?> defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    @SuppressWarnings("unchecked")
    static <E> ProtobufList<E> emptyProtobufList() {
        return (ProtobufList<E>) (ProtobufList<?>) EMPTY_LIST;
    }

    static IntList emptyIntList() {
        return EMPTY_LIST;
    }

    /** The requests a message answers in dynamicMethod, numbered from 1. */
    static class MethodKind {
        static final int NEW_MUTABLE_INSTANCE = 1;
        static final int NEW_BUILDER = 2;
        static final int BUILD_MESSAGE_INFO = 3;
        static final int GET_DEFAULT_INSTANCE = 4;
        static final int GET_PARSER = 5;
        static final int GET_MEMOIZED_IS_INITIALIZED = 6;
        static final int SET_MEMOIZED_IS_INITIALIZED = 7;

        static int[] values() {
            return new int[] {NEW_MUTABLE_INSTANCE, NEW_BUILDER, BUILD_MESSAGE_INFO, GET_DEFAULT_INSTANCE,
                    GET_PARSER, GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED};
        }
    }

    /** What a message gives the runtime to describe its fields. */
    static final class MessageInfo {
        final ProtoMessage<?, ?> defaultInstance;
        final String info;
        final Object[] objects;

        MessageInfo(ProtoMessage<?, ?> defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    /** Parser of a message type, made over the type's default instance. */
    static class DefaultParser<M extends ProtoMessage<M, ?>> implements Parser<M> {
        final M defaultInstance;

        DefaultParser(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    /** Builder over a new mutable instance of its message. */
    static class Builder<M extends ProtoMessage<M, ?>, B> {
        // Named apart from the messages' own defaultInstance, which their nested builders read.
        final M defaultMessage;
        final M message;

        @SuppressWarnings("unchecked")
        protected Builder(M defaultInstance) {
            this.defaultMessage = defaultInstance;
            this.message = (M) defaultInstance.dynamicMethod(MethodKind.NEW_MUTABLE_INSTANCE, null, null);
        }
    }

    // The one empty, unmodifiable list that every repeated field starts with.
    private static final class EmptyList extends AbstractList<Integer> implements ProtobufList<Integer>, IntList {
        @Override
        public Integer get(int index) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
        }

        @Override
        public int size() {
            return 0;
        }
    }
}
