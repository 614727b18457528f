package c.d.a.b.f.i;

final class o6 {
    o6() {
    }

    // Scrambles the bits of a hash code with multiply-rotate-multiply.
    static int a(int key) {
        return Integer.rotateLeft(key * -862048943, 15) * 461845907;
    }
}
