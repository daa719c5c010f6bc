// Stand-in for Crunch's expression environment: the variables' names, in order.
package redempt.crunch.functional;

import java.util.List;

public final class ExpressionEnv {

    public List<String> variableNames = List.of();

    public ExpressionEnv setVariableNames(String... names) {
        variableNames = List.of(names);
        return this;
    }
}
