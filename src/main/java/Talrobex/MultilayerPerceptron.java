/*
 * Keeps a network with one hidden layer in static arrays that the rest of the program shares:
 * input, hidden and output units, a bias for each hidden and output unit, and two weight matrices.
 * InitializeNetwork must run first. It takes the layer sizes from TrainingSet and fills the
 * weights and biases with random values drawn from the ranges in Parameters. The two save methods
 * write a run summary, the weights and per-pattern values as tab-separated text. One writes a file
 * per section and the other writes a single combined file, and a Parameters flag switches each
 * section on. For per-pattern sections they run each pattern back through the network by calling
 * Training, so saving overwrites the shared unit arrays.
 */
package Talrobex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Every member is static, so there is exactly one network per program run and callers reach it
 * through the class name rather than an instance.
 */
public class MultilayerPerceptron {

    
    /**
     * Run totals that both save methods print. Nothing in this class assigns them, and
     * InitializeNetwork does not reset them, so they read 0 unless other code sets them.
     */
    public static int TotalHits;  
    public static int TotalMisses;   
    /**
     * InitializeNetwork resets these three counters to 0. Only epoch is read here, as the epoch
     * count in the summary.
     */
    public static int epoch;
    public static int train_epoch;
    public static int print_epoch;    
    /**
     * Sum of squared error printed in the summary. This class never writes it.
     */
    public static double TotalSSE; 
    
    /**
     * Layer sizes and pattern count, copied from TrainingSet in InitializeNetwork. Every array
     * below is sized from them, so TrainingSet must hold its values before initialization.
     */
    public static int nin;
    public static int nout;
    public static int nhid;
    public static int npats;
        
    /**
     * Allocated with npats entries, all 0. This class never fills or reads it.
     */
    public static int[] patternorder;
    
    /**
     * Unit activities, one slot per unit. The save methods read OutputActivity and HiddenActivity
     * right after Training.FeedForward, so they rely on that call to refill them.
     */
    public static double InputActivity[];
    public static double OutputActivity[];
    public static double HiddenActivity[];

    /**
     * One bias per output unit and per hidden unit, printed in the "Bias" rows of the weight
     * sections.
     */
    public static double OutputBias[];
    public static double HiddenBias[];
    
    public static double OutputNetInput[];
    public static double HiddenNetInput[];
        
    /**
     * Per-unit errors. OutputError is printed after Training.ComputeOutputError runs for a
     * pattern.
     */
    public static double OutputError[];
    public static double HiddenError[];
    
    /**
     * Indexed [input][hidden]: row i holds the weights from input unit i to every hidden unit.
     */
    public static double Layer0_Wts[][];
    /**
     * Indexed [hidden][output]: row i holds the weights from hidden unit i to every output unit.
     */
    public static double Layer1_Wts[][];
    
    /**
     * Sized to one slot per output unit. This class does not fill it.
     */
    public static double Desired[];
    
    //==========================================================================  
    //     METHODS   
    //==========================================================================
     
    public static void InitializeNetwork() {
        
        // The hidden-layer size is read from TrainingSet along with the others, so all four counts
        // must be set there before this call.
        nin = Talrobex.TrainingSet.nin;
        nhid = Talrobex.TrainingSet.nhid;
        nout = Talrobex.TrainingSet.nout;
        npats = Talrobex.TrainingSet.npats;
        
        // Every array is reallocated, which discards any earlier network. Arrays not filled below
        // start at Java's default of 0.0.
        patternorder = new int[npats];
        Desired = new double[nout];
        
        // units
        InputActivity = new double[nin]; 
        HiddenNetInput = new double[nhid];
        HiddenActivity = new double[nhid];        
        HiddenError = new double[nhid];
        OutputNetInput = new double[nout];  
        OutputActivity = new double[nout]; 
        OutputError = new double[nout];    
               
        // Only these counters are reset. TotalSSE, TotalHits and TotalMisses keep whatever they
        // held before.
        epoch = 0;
        train_epoch = 0;
        print_epoch = 0;
        
        OutputBias = new double[nout];
        for (int i=0;i<nout;i++){
            // nextDouble returns a value in [0,1), which is scaled into [min_threshold,
            // max_threshold). With both defaults at 0.0, every bias starts at exactly 0.
            OutputBias[i] = Parameters.min_threshold + new Random().nextDouble() * (Parameters.max_threshold - Parameters.min_threshold);
        }
        
        HiddenBias = new double[nhid];
        for (int i=0;i<nhid;i++){
            HiddenBias[i] = Parameters.min_threshold + new Random().nextDouble() * (Parameters.max_threshold - Parameters.min_threshold);
        }
        
        // Each weight is min + r*(max-min) with r in [0,1). With the defaults -0.10 and 0.10, r =
        // 0.75 gives -0.10 + 0.75*0.20 = 0.05.
        Layer0_Wts = new double[nin][nhid];
        for (int i=0;i<nin;i++){
            for (int j=0;j<nhid;j++){
                Layer0_Wts[i][j] = Parameters.min_weight + new Random().nextDouble() * (Parameters.max_weight - Parameters.min_weight);                               
            }
        }

        Layer1_Wts = new double[nhid][nout];
        for (int i=0;i<nhid;i++){
            for (int j=0;j<nout;j++){
                Layer1_Wts[i][j] = Parameters.min_weight + new Random().nextDouble() * (Parameters.max_weight - Parameters.min_weight);                               
            }
        }

    }
    
    //--------------------------------------------------------------
    
    public static void SaveCurrentNetwork(File OutputFile){
        // Each enabled section goes to its own file. The file sits in OutputFile's parent
        // directory and is named OutputFile's name plus a suffix, so "results/run1" gives
        // "results/run1-gen.txt". If OutputFile has no parent, getParentFile returns null and the
        // file is created relative to the working directory.
        if (Parameters.save_general_info){
            File GeneralInfoFile;
            String fullfilename;
            File dir;
            
            fullfilename = OutputFile.getName() + "-gen.txt";;
            dir = OutputFile.getParentFile();                        
            GeneralInfoFile = new File(dir, fullfilename);               

            // Each section has its own try block. A failure while writing one file prints a
            // message to standard error, and the method then goes on to the next section.
            try {
                FileOutputStream out = new FileOutputStream(GeneralInfoFile);
                PrintStream p = new PrintStream( out ); 
                
                p.println("Multilayer Perceptron Training Program");
                p.println("=============================================");
                p.println("");
                p.println("Results of training with file: "+TrainingSet.FullFilePath);
                p.println("Number of output units: "+nout);
                p.println("Number of hidden units: "+nhid);
                p.println("Number of input units: "+nin);
                p.println("Number of training patterns: "+npats);
                
                // The creation time is the local time of the save, not the time training finished.
                DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");                
                Date date = new Date();                
                p.print("File Creation Date: ");
                p.println(dateFormat.format(date)); 
                                
                p.println("=============================================");
                p.println("");
                p.print("Learning rule: ");
                
                // Only rule codes 0 and 1 have names here. Any other value prints "Unknown!!"
                // rather than failing.
                switch (Parameters.learning_rule){
                    case (0):
                        p.println("Gradient Descent Rule, Logistic Activation Function (Backprop)");
                        break;     
                    case (1):
                        p.println("Gradient DescentRule, Gaussian Activation Function (Dawson-Schopflocher)");
                        break;  
                    default:
                        p.println("Unknown!!");
                        break;         
                }
                                
                p.println("Learning rate: "+Parameters.learning_rate);
                p.println("Training completed after "+epoch+" epochs");
                p.println("After training, sum of squared error was: "+TotalSSE);
                p.println("Hits = "+TotalHits);
                p.println("Misses = "+TotalMisses);
                p.println("=============================================");
                                                
                p.close();
            }    
            catch(Exception e){
               System.err.println ("Error writing to file");
            }             
        }
        
        if (Parameters.save_weights){
            File NetworkWeightFile;
            String fullfilename;
            File dir;
            
            fullfilename = OutputFile.getName() + "-wts.txt";;
            dir = OutputFile.getParentFile();                        
            NetworkWeightFile = new File(dir, fullfilename);               

            try {
                FileOutputStream out = new FileOutputStream(NetworkWeightFile);
                PrintStream p = new PrintStream( out ); 
                
                // Output block layout: a header row of Out1..OutN, then a Bias row, then one row
                // per hidden unit holding its weight to each output. Numbers use %7.3f, so 0.05
                // prints as "  0.050".
                for (int i=0;i<nout;i++){
                   p.print("\tOut"+(i+1)); 
                }
                p.println("");
                p.print("Bias"); 
                for (int i=0;i<nout;i++){
                    p.print("\t");
                    p.printf("%7.3f",OutputBias[i]);
                }
                p.println(" ");
                // Each hidden-unit row is followed by two println(" ") calls, so in this file
                // those rows are separated by a line holding a single space.
                for (int i=0;i<nhid;i++){
                    p.print("HID"+(i+1));  
                    for (int j=0;j<nout;j++){
                        p.print("\t");
                        p.printf("%7.3f",Layer1_Wts[i][j]);
                    }
                    p.println(" ");                    
                    p.println(" ");                    
                }
                
                // Hidden block layout: a header row of Hid1..HidN, a Bias row, then one row per
                // input unit holding its weight to each hidden unit.
                for (int i=0;i<nhid;i++){
                   p.print("\tHid"+(i+1)); 
                }
                p.println(" ");
                p.print("Bias"); 
                for (int i=0;i<nhid;i++){
                    p.print("\t");
                    p.printf("%7.3f",HiddenBias[i]);
                }
                p.println(" ");
                for (int i=0;i<nin;i++){
                    p.print("INP"+(i+1));  
                    for (int j=0;j<nhid;j++){
                        p.print("\t");
                        p.printf("%7.3f",Layer0_Wts[i][j]);
                    }
                    p.println("");                    
                }
                                                
                p.close();
            }    
            catch(Exception e){
               System.err.println ("Error writing to file");
            }             
        }
        
        // Output activities are not stored from training. They are recomputed here from the
        // current weights by presenting each pattern in index order, and rows are labelled
        // P1..Pnpats.
        if (Parameters.save_activities){
            File NetworkResponseFile;
            String fullfilename;
            File dir;
            
            fullfilename = OutputFile.getName() + "-responses.txt";;
            dir = OutputFile.getParentFile();                        
            NetworkResponseFile = new File(dir, fullfilename);               

            try {
                FileOutputStream out = new FileOutputStream(NetworkResponseFile);
                PrintStream p = new PrintStream( out ); 
                
                for (int i=0;i<nout;i++){
                   p.print("\tOut"+(i+1)); 
                }
                p.println("");
                for (int i=0;i<npats;i++){
                   // PresentPattern must run before FeedForward so that the forward pass uses
                   // pattern i. Together they overwrite the shared activity arrays.
                   Talrobex.Training.PresentPattern(i);
                   Talrobex.Training.FeedForward();
                   p.print("P"+(i+1)+" \t"); 
                   for (int j=0;j<nout;j++){
                       p.printf("%7.3f",OutputActivity[j]);
                       p.print("\t");
                   }
                   p.println("");
                }                
                                                
                p.close();
            }    
            catch(Exception e){
               System.err.println ("Error writing to file");
            }             
        } 
        
        // Same per-pattern pass as the activities section, but it records the hidden-unit
        // activities for each pattern.
        if (Parameters.save_wiretaps){
            File NetworkResponseFile;
            String fullfilename;
            File dir;
            
            fullfilename = OutputFile.getName() + "-wiretaps.txt";;
            dir = OutputFile.getParentFile();                        
            NetworkResponseFile = new File(dir, fullfilename);               

            try {
                FileOutputStream out = new FileOutputStream(NetworkResponseFile);
                PrintStream p = new PrintStream( out ); 
                
                for (int i=0;i<nhid;i++){
                   p.print("\tHid"+(i+1)); 
                }
                p.println(" ");
                for (int i=0;i<npats;i++){
                   Talrobex.Training.PresentPattern(i);
                   Talrobex.Training.FeedForward();
                   p.print("P"+(i+1)+" \t"); 
                   for (int j=0;j<nhid;j++){
                       p.printf("%7.3f",HiddenActivity[j]);
                       p.print("\t");
                   }
                   p.println("");
                }                
                                                
                p.close();
            }    
            catch(Exception e){
               System.err.println ("Error writing to file");
            }             
        }
        
        // ComputeOutputError must come after FeedForward, because the error is read for the
        // pattern just fed forward. Skipping the forward pass would print errors left over from an
        // earlier pattern.
        if (Parameters.save_errors){
            File NetworkErrorFile;
            String fullfilename;
            File dir;
                        
            fullfilename = OutputFile.getName() + "-errs.txt";;
            dir = OutputFile.getParentFile();                        
            NetworkErrorFile = new File(dir, fullfilename);               

            try {
                FileOutputStream out = new FileOutputStream(NetworkErrorFile);
                PrintStream p = new PrintStream( out );
                
                for (int i=0;i<nout;i++){
                   p.print("\tOut"+(i+1)); 
                }
                p.println("");
                for (int i=0;i<npats;i++){
                   Talrobex.Training.PresentPattern(i);
                   Talrobex.Training.FeedForward();
                   Talrobex.Training.ComputeOutputError();
                   p.print("P"+(i+1)+" \t"); 
                   for (int j=0;j<nout;j++){
                       p.printf("%7.3f",OutputError[j]);
                       p.print("\t");
                   }
                   p.println("");
                }                
                                                
                p.close();
            }    
            catch(Exception e){
               System.err.println ("Error writing to file");
            }             
        }
        
        // The raw training inputs are copied from TrainingSet with two decimals (%.2f). The
        // network is not run for this section.
        if (Parameters.save_inputs){
            File NetworkInputFile;
            String fullfilename;
            File dir;
            
            fullfilename = OutputFile.getName() + "-stims.txt";
            dir = OutputFile.getParentFile();                        
            NetworkInputFile = new File(dir, fullfilename);               

            try {
                FileOutputStream out = new FileOutputStream(NetworkInputFile);
                PrintStream p = new PrintStream( out ); 
                
                for (int i=0;i<nin;i++){
                   p.print("\tIN"+(i+1)); 
                }
                p.println("");
                for (int i=0;i<npats;i++){
                   p.print("P"+(i+1)+" \t"); 
                   for (int j=0;j<nin;j++){
                       p.printf("%.2f",TrainingSet.Input_Patterns[i][j]);
                       p.print("\t");
                   }
                   p.println("");
                }                
                                                
                p.close();
            }    
            catch(Exception e){
               System.err.println ("Error writing to file");
            }             
        }
        
        // The desired outputs come straight from TrainingSet.Output_Patterns, also with two
        // decimals and without running the network.
        if (Parameters.save_outputs){
            File NetworkOutputsFile;
            String fullfilename;
            File dir;
            
            fullfilename = OutputFile.getName() + "-desired.txt";
            dir = OutputFile.getParentFile();                        
            NetworkOutputsFile = new File(dir, fullfilename);               

            try {
                FileOutputStream out = new FileOutputStream(NetworkOutputsFile);
                PrintStream p = new PrintStream( out ); 
                
                for (int i=0;i<nout;i++){
                   p.print("\tOut"+(i+1)); 
                }
                p.println("");
                for (int i=0;i<npats;i++){
                   p.print("P"+(i+1)+" \t"); 
                   for (int j=0;j<nout;j++){
                       p.printf("%.2f",TrainingSet.Output_Patterns[i][j]);
                       p.print("\t");
                   }
                   p.println("");
                }                
                                                
                p.close();
            }    
            catch(Exception e){
               System.err.println ("Error writing to file");
            }             
        }

    }
    
    //--------------------------------------------------------------
    
    public static void SaveCurrentNetworkInOneFile(File OutputFile){
        
            File GeneralInfoFile;
            String fullfilename;
            File dir;
            
            // Writes the same sections, guarded by the same flags, into one file named
            // OutputFile's name plus "-all.txt". Each section gets a banner heading, and the file
            // is created even when every flag is false.
            fullfilename = OutputFile.getName() + "-all.txt";;
            dir = OutputFile.getParentFile();                        
            GeneralInfoFile = new File(dir, fullfilename);               

            // A single try covers all sections, so an exception in any one of them abandons the
            // rest of the combined file and only prints a message.
            try {
                FileOutputStream out = new FileOutputStream(GeneralInfoFile);
                PrintStream p = new PrintStream( out );
            
            // This summary omits the separator rows that the separate general-info file has around
            // the learning rule.
            if(Parameters.save_general_info){
                                                                
                p.println("Multilayer Perceptron Training Program");
                p.println("=============================================");
                p.println("");
                p.println("Results of training with file: "+TrainingSet.FullFilePath);
                p.println("Number of output units: "+nout);
                p.println("Number of hidden units: "+nhid);
                p.println("Number of input units: "+nin);
                p.println("Number of training patterns: "+npats);
                
                DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");                
                Date date = new Date();                
                p.print("File Creation Date: ");
                p.println(dateFormat.format(date)); 
                
                p.print("Learning rule: ");
                
                switch (Parameters.learning_rule){
                    case (0):
                        p.println("Gradient Descent Rule, Logistic Activation Function (Backprop)");
                        break;     
                    case (1):
                        p.println("Gradient DescentRule, Gaussian Activation Function (Dawson-Schopflocher)");
                        break;  
                    default:
                        p.println("Unknown!!");
                        break;         
                }
                
                p.println("Learning rate: "+Parameters.learning_rate);
                p.println("Training completed after "+epoch+" epochs");
                p.println("After training, sum of squared error was: "+TotalSSE);
                p.println("Hits = "+TotalHits);
                p.println("Misses = "+TotalMisses);
                                
                p.println(" ");                                                
            }
            
            // Same layout as the separate weight file, except that each hidden-unit row is
            // followed by one line, not two.
            if (Parameters.save_weights){
                p.println(" ");
                p.println("=============================================");
                p.println("Network Connection Weights");
                p.println("=============================================");
                p.println(" ");
                
                p.println("Connections to Output Units:");
                
                for (int i=0;i<nout;i++){
                   p.print("\tOut"+(i+1)); 
                }
                p.println("");
                p.print("Bias"); 
                for (int i=0;i<nout;i++){
                    p.print("\t");
                    p.printf("%7.3f",OutputBias[i]);
                }
                p.println("");
                for (int i=0;i<nhid;i++){
                    p.print("HID"+(i+1));  
                    for (int j=0;j<nout;j++){
                        p.print("\t");
                        p.printf("%7.3f",Layer1_Wts[i][j]);
                    }
                    p.println(" ");                    
                }
                p.println(" ");
                
                p.println("Connections To Hidden Units:");
                
                for (int i=0;i<nhid;i++){
                   p.print("\tHid"+(i+1)); 
                }
                p.println(" ");
                p.print("Bias"); 
                for (int i=0;i<nhid;i++){
                    p.print("\t");
                    p.printf("%7.3f",HiddenBias[i]);
                }
                p.println(" ");
                for (int i=0;i<nin;i++){
                    p.print("INP"+(i+1));  
                    for (int j=0;j<nhid;j++){
                        p.print("\t");
                        p.printf("%7.3f",Layer0_Wts[i][j]);
                    }
                    p.println("");                    
                }
            }
            
            // Running the patterns here overwrites the network's unit arrays, just as the
            // separate-file version does.
            if (Parameters.save_activities){
                p.println(" ");
                p.println("=============================================");
                p.println("Network Responses To Input Patterns");
                p.println("=============================================");
                p.println(" ");
                
                for (int i=0;i<nout;i++){
                   p.print("\tOut"+(i+1)); 
                }
                p.println("");
                for (int i=0;i<npats;i++){
                   Talrobex.Training.PresentPattern(i);
                   Talrobex.Training.FeedForward();
                   p.print("P"+(i+1)+" \t"); 
                   for (int j=0;j<nout;j++){
                       p.printf("%7.3f",OutputActivity[j]);
                       p.print("\t");
                   }
                   p.println("");
                }
            } 
            
            if (Parameters.save_wiretaps){
                p.println(" ");
                p.println("=============================================");
                p.println("Hidden Unit Responses To Input Patterns");
                p.println("=============================================");
                p.println(" ");
                
                for (int i=0;i<nhid;i++){
                   p.print("\tHid"+(i+1)); 
                }
                p.println("");
                for (int i=0;i<npats;i++){
                   Talrobex.Training.PresentPattern(i);
                   Talrobex.Training.FeedForward();
                   p.print("P"+(i+1)+" \t"); 
                   for (int j=0;j<nhid;j++){
                       p.printf("%7.3f",HiddenActivity[j]);
                       p.print("\t");
                   }
                   p.println("");
                }
            }
            
            // The order is PresentPattern, then FeedForward, then ComputeOutputError, for the same
            // reason as in the separate errors file.
            if (Parameters.save_errors){
                p.println(" ");
                p.println("=============================================");
                p.println("Network Response Errors To Input Patterns");
                p.println("=============================================");
                p.println(" ");
                
                for (int i=0;i<nout;i++){
                   p.print("\tOut"+(i+1)); 
                }
                p.println(" ");                
                for (int i=0;i<npats;i++){
                   Talrobex.Training.PresentPattern(i);
                   Talrobex.Training.FeedForward();
                   Talrobex.Training.ComputeOutputError();
                   p.print("P"+(i+1)+" \t"); 
                   for (int j=0;j<nout;j++){
                       p.printf("%7.3f",OutputError[j]);
                       p.print("\t");
                   }
                   p.println("");
                }
            }
            
            // The inputs are printed from TrainingSet without running the network.
            if (Parameters.save_inputs){
                p.println(" ");
                p.println("=============================================");
                p.println("Input Patterns Used To Train Network");
                p.println("=============================================");
                p.println(" ");
                
                for (int i=0;i<nin;i++){
                   p.print("\tIN"+(i+1)); 
                }
                p.println("");
                for (int i=0;i<npats;i++){
                   p.print("P"+(i+1)+" \t"); 
                   for (int j=0;j<nin;j++){
                       p.printf("%.2f",TrainingSet.Input_Patterns[i][j]);
                       p.print("\t");
                   }
                   p.println("");
                }
            }
            
            // The desired outputs are printed from TrainingSet without running the network.
            if (Parameters.save_outputs){
                p.println(" ");
                p.println("=============================================");
                p.println("Desired Outputs To Each Training Pattern");
                p.println("=============================================");
                p.println(" ");
                
                for (int i=0;i<nout;i++){
                   p.print("\tOut"+(i+1)); 
                }
                p.println("");
                for (int i=0;i<npats;i++){
                   p.print("P"+(i+1)+" \t"); 
                   for (int j=0;j<nout;j++){
                       p.printf("%.2f",TrainingSet.Output_Patterns[i][j]);
                       p.print("\t");
                   }
                   p.println("");
                }
            }
                                                            
            // Closing the stream once at the end writes the whole combined file.
            p.close();
            }    
            catch(Exception e){
               System.err.println ("Error writing to file");
            }
    }
    
} // end MultilayerPerceptron class
