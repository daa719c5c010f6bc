// Stand-in for Crunch's compiled expression: evaluation hands on to exp4j.
package redempt.crunch;

import java.util.List;
import net.objecthunter.exp4j.Expression;

/**
 * Binds values to exp4j variables by position, then evaluates, holding a lock.
 */
public final class CompiledExpression {

    private final Expression expression;
    private final List<String> variableNames;

    CompiledExpression(Expression expression, List<String> variableNames) {
        this.expression = expression;
        this.variableNames = variableNames;
    }

    public synchronized double evaluate(double... values) {
        if (values.length != variableNames.size()) {
            throw new IllegalArgumentException("Expected " + variableNames.size() + " values, got " + values.length);
        }
        for (int i = 0; i < values.length; i++) {
            expression.setVariable(variableNames.get(i), values[i]);
        }
        return expression.evaluate();
    }
}
