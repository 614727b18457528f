package message.schema;

import java.util.List;

// List of a repeated field.
interface ProtoList<E> extends List<E> {
}
