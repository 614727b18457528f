package message.schema;

import java.util.List;

// List of a repeated int field.
interface IntList extends List<Integer> {
}
