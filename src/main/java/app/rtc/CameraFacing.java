/*
 * Front or back camera; toString gives the label, "FRONT" or "BACK".
 */
package app.rtc;

public enum CameraFacing {

    FRONT(0, "FRONT"),
    BACK(1, "BACK");

    public String label;

    CameraFacing(int value, String label){
        this.label = label;
    }

    @Override
    public String toString(){
        return label;
    }

}
