/*
 * Holds grid column and row counts and spacings read from JSON, defaulting to zero counts and
 * spacing of 8.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class GridLayoutConfig {
    public int numCols = 0;
    public int numRows = 0;
    public int hSpacing = 8;
    public int vSpacing = 8;

    public GridLayoutConfig(JSONObject json){
        // Keys are read in order, and a JSONException ends the reads; a missing "numRows" keeps
        // numCols but leaves numRows 0 and both spacings 8.
        try{
            numCols = json.getInt("numCols");
            numRows = json.getInt("numRows");
            hSpacing = json.getInt("hSpacing");
            vSpacing = json.getInt("vSpacing");
        } catch (JSONException e) {
        }
    }

    public GridLayoutConfig(){}
}
