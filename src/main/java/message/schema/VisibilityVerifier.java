/*
 * EnumLiteMap typed to PoseResult.PoseLandmark.Visibility, declaring no methods of its own.
 */
package message.schema;

final class VisibilityVerifier implements EnumLiteMap<PoseResult.PoseLandmark.Visibility> {
}
