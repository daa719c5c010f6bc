// Stand-in for the Crunch expression library (not served): compiling hands on to exp4j.
package redempt.crunch;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.ValidationResult;
import redempt.crunch.functional.ExpressionEnv;

public final class Crunch {

    public static CompiledExpression compileExpression(String expression, ExpressionEnv env) {
        Expression compiled = new ExpressionBuilder(expression).variables(env.variableNames.toArray(String[]::new)).build();
        env.variableNames.forEach(name -> compiled.setVariable(name, 0));
        ValidationResult result = compiled.validate();
        // A bad expression throws IllegalArgumentException here, where Crunch throws its own
        // compilation exception, and the syntax accepted is exp4j's.
        if (!result.isValid()) {
            throw new IllegalArgumentException(expression + ": " + result.getErrors());
        }
        return new CompiledExpression(compiled, env.variableNames);
    }
}
