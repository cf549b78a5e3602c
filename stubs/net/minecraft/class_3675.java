// Stand-in for Minecraft (not served here), written for this project: input keys: a key is a type (keyboard or mouse) and a code.
package net.minecraft;

import java.util.Objects;

public class class_3675 {
    public enum class_307 {
        /**
         * Minecraft's enum also has a scan-code type.
         */
        field_1668, MOUSE;

        public class_306 createKey(int code) {
            return new class_306(this, code);
        }
    }

    public static final class class_306 {
        private final class_307 type;
        private final int code;

        public class_306(class_307 type, int code) {
            this.type = type;
            this.code = code;
        }

        public int method_1444() {
            return code;
        }

        public class_307 getType() {
            return type;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof class_306 && ((class_306) o).type == type && ((class_306) o).code == code;
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, code);
        }
    }
}
