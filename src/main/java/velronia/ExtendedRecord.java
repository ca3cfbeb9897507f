/*
 * Plain holder of eight public string fields with no behaviour.
 */
package velronia;

public class ExtendedRecord {
    public String fieldA;
    public String fieldB;
    public String fieldC;
    public String fieldD;
    public String fieldE;
    public String fieldF;
    public String fieldG;
    public String fieldH;
}
