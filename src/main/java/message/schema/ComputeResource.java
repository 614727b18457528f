/*
 * Lists the compute resources with numbers 0 to 3 and maps a number back to its constant. It also
 * exposes a verifier that accepts exactly those numbers.
 */
package message.schema;

public enum ComputeResource implements EnumLite {
    UNSPECIFIED_COMPUTE_RESOURCE(0),
    CPU(1),
    GPU(2),
    ACCELERATOR(3);
    
    private final int value;

    ComputeResource(int v) {
        this.value = v;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the identity hash, the number and the name; for example, GPU ends with "number=2
        // name=GPU>".
        return "<" + ComputeResource.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + ">";
    }

    public static EnumVerifier internalGetValueMap() {
        return ResourceTypeVerifier.INSTANCE;
    }

    /**
     * Returns null for any number outside 0 to 3, such as 4 or -1, so callers must check the
     * result.
     */
    public static ComputeResource forNumber(int v) {
        if (v != 0) {
            if (v != 1) {
                if (v != 2) {
                    if (v != 3) {
                        return null;
                    }
                    return ACCELERATOR;
                }
                return GPU;
            }
            return CPU;
        }
        return UNSPECIFIED_COMPUTE_RESOURCE;
    }

    static {
        new ComputeResourceValueMap();
    }
}
