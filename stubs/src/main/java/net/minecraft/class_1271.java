// Stand-in for Minecraft 1.21.1's TypedActionResult (class_1271): an action's result and its value.
package net.minecraft;

public class class_1271<T> {
    /**
     * A plain string here, unlike Minecraft, which holds an ActionResult value.
     */
    private final String result;
    private final T value;

    private class_1271(String result, T value) {
        this.result = result;
        this.value = value;
    }

    public static <T> class_1271<T> method_22427(T value) {
        return new class_1271<>("SUCCESS", value);
    }

    public static <T> class_1271<T> method_22428(T value) {
        return new class_1271<>("CONSUME", value);
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>("PASS", value);
    }

    /** getValue. */
    public T method_5466() {
        return value;
    }

    @Override
    public String toString() {
        return result;
    }
}
