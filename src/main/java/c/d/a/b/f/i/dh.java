package c.d.a.b.f.i;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The message base: each message answers the requests of g_2 in a(int, Object, Object).
public abstract class dh<MessageType extends dh<MessageType, BuilderType>, BuilderType extends dh.b_2<MessageType, BuilderType>> {
    static final Map<Class<?>, Object> defaultInstances = new ConcurrentHashMap<>();

    protected abstract Object a(int method, Object arg1, Object arg2);

    protected static <T extends dh<?, ?>> void a(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    protected static Object a(dh<?, ?> defaultInstance, String info, Object[] objects) {
        return new Info(defaultInstance, info, objects);
    }

    protected static <E> ph<E> o() {
        return new ph<>();
    }

    // What a message gives to describe itself: its default instance, its info string and its objects.
    static final class Info {
        final dh<?, ?> defaultInstance;
        final String info;
        final Object[] objects;

        Info(dh<?, ?> defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    // A parser over a message's default instance.
    public static final class a_2<T extends dh<T, ?>> implements cj<T> {
        final T defaultInstance;

        public a_2(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    // A builder over a new mutable instance of its message.
    public abstract static class b_2<MessageType extends dh<MessageType, BuilderType>, BuilderType extends b_2<MessageType, BuilderType>> {
        protected MessageType instance;

        @SuppressWarnings("unchecked")
        protected b_2(MessageType defaultInstance) {
            this.instance = (MessageType) defaultInstance.a(g_2.d, null, null);
        }
    }

    // The kinds of request that a message answers; o maps them to the messages' cases.
    public static final class g_2 {
        public static final int a = 1; // get the memoized is-initialized byte
        public static final int b = 2; // set it from whether arg1 is given
        public static final int c = 3; // message info
        public static final int d = 4; // new mutable instance
        public static final int e = 5; // new builder
        public static final int f = 6; // default instance
        public static final int g = 7; // parser

        public static int[] a() {
            return new int[] {a, b, c, d, e, f, g};
        }
    }
}
