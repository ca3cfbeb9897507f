/*
 * Plain holder of five public string fields, none set or checked here.
 */
package velronia;

public class StringRecord {
    public String url;
    public String type;
    public String title;
    public String description;
    public String value;
}
