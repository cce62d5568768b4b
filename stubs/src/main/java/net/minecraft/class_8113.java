// Stand-in for Minecraft 1.21.1's DisplayEntity (class_8113) and BlockDisplayEntity (class_8115): a
// shown transform and the interpolation fields read and written through NBT.
package net.minecraft;

public class class_8113 extends class_1297 {
    private class_4590 transformation;
    private int interpolationDuration;
    private int startInterpolation;

    public class_8113(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    public void method_48849(class_4590 transformation) {
        this.transformation = transformation;
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        // Only the two interpolation values are saved, whereas the game also saves the
        // transformation, other display settings and a block display's block state.
        nbt.method_10569("interpolation_duration", interpolationDuration);
        nbt.method_10569("start_interpolation", startInterpolation);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        interpolationDuration = nbt.method_10550("interpolation_duration");
        startInterpolation = nbt.method_10550("start_interpolation");
    }

    public static class class_8115 extends class_8113 {
        private class_2680 blockState = class_2246.field_10124.method_9564();

        public class_8115(class_1299<?> type, class_1937 world) {
            super(type, world);
        }

        public void method_48883(class_2680 state) {
            blockState = state;
        }

        @Override
        public String toString() {
            return super.toString() + " showing " + blockState;
        }
    }
}
