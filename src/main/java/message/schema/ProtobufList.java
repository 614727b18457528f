package message.schema;

import java.util.List;

// List of a repeated field.
interface ProtobufList<E> extends List<E> {
}
