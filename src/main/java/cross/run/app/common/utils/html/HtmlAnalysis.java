/*
 * Declares an empty class with no fields or methods.
 */
package cross.run.app.common.utils.html;

public class HtmlAnalysis {
}
