/*
 * Holds a transition type and a duration clamped to the range 20 to 5000, where 0 selects 300; for
 * example, 10 becomes 20 and 9000 becomes 5000.
 */
package ui.animation;

public class TransitionConfig{

    public int duration=300;
    public int type=0;

    public void prepare(){

    }
    public TransitionConfig(int iType,int iDuration){
        if(iDuration==0)
            iDuration=300;
        if(iDuration!=0) {
            if (iDuration < 20)
                iDuration = 20;
            else if (iDuration > 5000)
                iDuration = 5000;
        }
        duration=iDuration;
        type=iType;
    }

}
