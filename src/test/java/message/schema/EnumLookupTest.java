/*
 * Checks each enum's number lookup and its verifier together through check: every constant must
 * come back as itself from its number and be accepted, and numbers outside the range must give
 * null and be rejected. Each enum is paired with the verifier its internalGetValueMap returns.
 */
package message.schema;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.function.IntFunction;
import org.junit.Test;

public class EnumLookupTest {
    // The values are numbered 0 to length - 1, so length and -1 are numbers no value has.
    private static void check(EnumLite[] values, IntFunction<Object> lookUp, EnumVerifier verifier) {
        for (EnumLite value : values) {
            assertSame(value, lookUp.apply(value.getNumber()));
            // The constant's name labels the failure.
            assertTrue(value.toString(), verifier.isValid(value.getNumber()));
        }
        // With three constants, 0, 1 and 2 must round-trip, while 3 and -1 must give null and fail
        // isValid.
        for (int undefined : new int[] {values.length, -1}) {
            assertNull(lookUp.apply(undefined));
            assertFalse(verifier.isValid(undefined));
        }
    }

    @Test
    public void eachEnumLooksUpItsNumbersAndItsVerifierAgrees() {
        // ComputeResource looks up through forNumber, the others through fromNumber.
        check(ComputeResource.values(), ComputeResource::forNumber, ComputeResource.internalGetValueMap());
        check(Barcode.BarcodeValueFormat.values(), Barcode.BarcodeValueFormat::fromNumber,
                Barcode.BarcodeValueFormat.internalGetValueMap());
        check(ContactAddress.AddressType.values(), ContactAddress.AddressType::fromNumber,
                ContactAddress.AddressType.internalGetValueMap());
        check(PoseResult.PoseLandmark.Visibility.values(), PoseResult.PoseLandmark.Visibility::fromNumber,
                PoseResult.PoseLandmark.Visibility.internalGetValueMap());
        check(PoseResult.PoseLandmark.LandmarkType.values(), PoseResult.PoseLandmark.LandmarkType::fromNumber,
                PoseResult.PoseLandmark.LandmarkType.internalGetValueMap());
    }
}
