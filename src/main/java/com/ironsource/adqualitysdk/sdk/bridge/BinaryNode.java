package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Binary node
 */
public abstract class BinaryNode extends OperatorNode {

    /**
     * Create a binary node
     *
     * @param left  Node to wrap on left
     * @param right Node to wrap on right
     */
    public BinaryNode(Node left,
               Node right) {
        super(left,
              right);
    }

    /**
     * Compute result for the given numbers
     *
     * @param first  First number
     * @param second Second number
     * @return Result
     */
    public abstract Number compute(Number first,
                                      Number second);

    @Override
    public final Value evaluate(Environment environment, ExecutionContext data) {
        // The left operand is executed before the right one, so any side effects of the left
        // operand happen first.
        Number leftNumber = getLeft().execute(environment,
                                                 data)
                                         .asNumber();
        Number rightNumber = getRight().execute(environment,
                                                   data)
                                           .asNumber();
        // Subclasses receive operands already converted to numbers, and each call wraps a fresh
        // Value around the computed result.
        return new Value(compute(leftNumber,
                                              rightNumber));
    }
}
