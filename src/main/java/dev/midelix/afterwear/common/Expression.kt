/*
 * Wraps a Crunch-compiled math expression together with its source text, which is kept for error
 * logs. compile reads a configurable string, declares the given variable names and compiles it,
 * falling back to the constant 0 if compilation throws. evaluate then binds values to those names
 * and returns 0.0 if evaluation throws.
 */
package dev.midelix.afterwear.common

import dev.midelix.afterwear.Afterwear
import dev.midelix.fragmentum.api.config.Configurable
import redempt.crunch.CompiledExpression
import redempt.crunch.Crunch
import redempt.crunch.functional.ExpressionEnv

data class Expression(
    private val compiled: CompiledExpression,
    private val expression: String,
) {

    /**
     * Evaluates the expression, returns 0.0
     * if failed to evaluate the expression.
     */
    fun evaluate(vararg params: Double): Double {
        return try {
            // Values bind to variables by position, in the order the names were passed to compile.
            compiled.evaluate(*params)
        } catch (error: Throwable) {
            Afterwear.LOGGER.error("Failed to evaluate expression: $expression", error)
            0.0
        }
    }

    companion object {

        /**
         * Compile the expression from the input [String],
         * assuming the variables defined as [vararg] [params].
         */
        fun compile(input: Configurable<String>, vararg params: String): Expression {
            val env = ExpressionEnv().setVariableNames(*params)
            val expr = try {
                Crunch.compileExpression(input.get(), env)
            } catch (error: Throwable) {
                Afterwear.LOGGER.error("Failed to compile expression: ${input.get()}", error)
                // The fallback is compiled with the same variable names as the failed input.
                Crunch.compileExpression("0", env)
            }
            // input.get() is read again here, and that text appears in evaluate's error log.
            return Expression(expr, input.get())
        }
    }
}
