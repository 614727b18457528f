/*
 * EnumLiteMap typed to the landmark-type enum, with no methods declared.
 */
package message.schema;

final class LandmarkTypeVerifier implements EnumLiteMap<PoseResult.PoseLandmark.LandmarkType> {
}
