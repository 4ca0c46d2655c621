/*
 * Holds global settings as mutable static fields that other classes read directly: the training
 * options, the ranges used to initialize the network, and the flags that choose which sections are
 * saved. Each default_ constant holds the same value the matching field starts with.
 */
package Talrobex;

public class Parameters {
    
    /**
     * MultilayerPerceptron names code 0 as logistic backprop and 1 as Gaussian. Any other code is
     * printed as unknown.
     */
    public static int learning_rule = 0;    
    public static boolean end_on_epochs = true;
    public static boolean end_on_all_hits = true;
    public static int max_epochs = 1000;
    public static int p_epochs = 100;
    public static double learning_rate = 0.01;
    public static double min_SSE = 0.01;
    public static boolean randomize_pats = true;   
    public static boolean train_biases = true;
    public static boolean directIO_connect = false;   
    /**
     * InitializeNetwork draws weights in [min_weight, max_weight).
     */
    public static double min_weight = -0.10;
    public static double max_weight = 0.10;        
    /**
     * Both bias bounds are 0.0, so with these settings every bias starts at 0.
     */
    public static double min_threshold = 0.0;
    public static double max_threshold = 0.0;

    public static final int default_learning_rule = 0;    
    public static final boolean default_end_on_epochs = true;
    public static final boolean default_end_on_all_hits = true;
    public static final int default_max_epochs = 1000;
    public static final int default_p_epochs = 100;
    public static final double default_learning_rate = 0.01;
    public static final double default_min_SSE = 0.01;
    public static final boolean default_randomize_pats = true;
    public static final boolean default_train_biases = true;
    public static final boolean default_directIO_connect = false;    
    public static final double default_min_weight = -0.10;
    public static final double default_max_weight = 0.10;        
    public static final double default_min_threshold = 0.0;
    public static final double default_max_threshold = 0.0;
    
    /**
     * Each save_ flag switches one section on or off in both save methods.
     */
    public static boolean save_multiple_files = true;
    public static boolean save_general_info = true;
    public static boolean save_weights = true;
    public static boolean save_activities = true;
    public static boolean save_wiretaps = true;
    public static boolean save_errors = true;
    public static boolean save_inputs = false;
    public static boolean save_outputs = false;
    
    public static final double MinusPI = -Math.PI;
    public static final double Minus2PI = -2 * Math.PI;
    
    
} // end Parameters class
