package c.d.a.b.f.i;

import java.util.ArrayList;

// The list of a repeated field.
final class ph<E> extends ArrayList<E> {
}
