package Talrobex;

public class ActivationFunctions {
    /**
     * Maps a net input to unit activity with the function chosen by Parameters.learning_rule.
     */
    public static double Activate(double net_input)
    {
        double activity = 0.0;
        // pick the activation function from the learning rule tag
        // values specified below
        switch(Parameters.learning_rule)
        {
            case 0:
                activity = Logistic(net_input);
                break;
            case 1:
                activity = Gaussian(net_input);
                break;
            // Any other rule value leaves the activity at 0.0.
            default:
                break;
        }
         
        // return unit activity
        return activity;
    }
 
    /**
     * Output stays between 0 and 1; a net input of 0 gives 0.5.
     */
    public static double Logistic(double net_input)
    {
        // in this case, the activation function is an asymptotic logistic function
        double activity = 1.0/(1.0+Math.exp(-1.0 * net_input));

        // return unit activity
        return activity;
    }
 
    /**
     * Peaks at 1.0 for a net input of 0; a net input of 1 gives about 0.043.
     */
    public static double Gaussian(double net_input)
    {
        // Gaussian activation centred on zero: exp(-pi * net_input^2)
        double activity = Math.exp(-Math.PI * net_input * net_input);

        // return unit activity
        return activity;
    }
 
}
