// Stand-in for the protobuf copy bundled with the Appodeal SDK (com.explorestack.protobuf.Value): a number value.
package com.explorestack.protobuf;

public final class Value {
    private final double numberValue;

    Value(double numberValue) {
        this.numberValue = numberValue;
    }

    public static final class Builder {
        private double numberValue;

        public Builder setNumberValue(double value) {
            numberValue = value;
            return this;
        }

        public Value build() {
            return new Value(numberValue);
        }
    }
}
