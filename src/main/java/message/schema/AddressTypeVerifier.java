/*
 * EnumLiteMap typed to ContactAddress.AddressType, declaring no methods of its own.
 */
package message.schema;

final class AddressTypeVerifier implements EnumLiteMap<ContactAddress.AddressType> {
}
