package Talrobex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * All network state is held in static fields, so the process holds one network at a time and every
 * caller shares these arrays.
 */
public class MLP {
    // hit and miss tally data items
    public static int TotalHits, TotalMisses;
    /**
     * Reset to zero by InitializeNetwork; epoch is the count reported in the saved summary.
     */
    public static int epoch, train_epoch, print_epoch;
    public static double TotalSSE;
    // number of input, hidden, and output units
    public static int nin, nout, nhid;
    // number of patterns and pattern order array
    public static int npats;
    public static int[] patternorder;
 
    // activities of input, hidden, and output units
    public static double[] InputActivity;
    public static double[] OutputActivity;
    public static double[] HiddenActivity;
    public static double[] OutputBias;
    public static double[] HiddenBias;
    public static double[] OutputNetInput;
    public static double[] HiddenNetInput;
    public static double[] OutputError;
    public static double[] HiddenError;
    // connection weight arrays
    public static double[][] Layer0_Wts;
    /**
     * Weight arrays are indexed [sending unit][receiving unit]; for example, Layer1_Wts[2][0]
     * links hidden unit 3 to output unit 1.
     */
    public static double[][] Layer1_Wts;
    /**
     * Filled by InitializeNetwork whether or not direct connections are enabled; only the save
     * routines check Parameters.directIO_connect.
     */
    public static double[][] LayerIO_Wts;
    // pattern desired output activity array
    public static double[] Desired;
 
    /**
     * Sizes come from TrainingSet, so it must be loaded first. Calling this again reallocates
     * every array and discards any trained weights and biases.
     */
    public static void InitializeNetwork()
    {
        nin = TrainingSet.nin;
        nhid = TrainingSet.nhid;
        nout = TrainingSet.nout;
        npats = TrainingSet.npats;
 
        // create pattern order array
        patternorder = new int[npats];
 
        // create desired activity array
        Desired = new double[nout];
 
        // build arrays for input, hidden, and output units
        InputActivity = new double[nin];
        HiddenNetInput = new double[nhid];
        HiddenActivity = new double[nhid];
        HiddenError = new double[nhid];
        OutputNetInput = new double[nout];
        OutputActivity = new double[nout];
        OutputError = new double[nout];
 
        // Counters restart so that a re-initialized network reports epochs from zero.
        epoch = 0;
        train_epoch = 0;
        print_epoch = 0;
 
        // build output bias unit and set random weight to it
        OutputBias = new double[nout];
        for(int i = 0; i < nout; i++)
        {
            // Uniform draw from [min_threshold, max_threshold); with bounds -1 and 1, a draw of
            // 0.75 gives 0.5.
            OutputBias[i] = Parameters.min_threshold+(new Random()).nextDouble() * (Parameters.max_threshold-Parameters.min_threshold);
        }
 
        // build hidden bias unit and set random weight to it
        HiddenBias = new double[nhid];
        for(int i = 0; i < nhid; i++)
        {
            HiddenBias[i]= Parameters.min_threshold+(new Random()).nextDouble() * (Parameters.max_threshold-Parameters.min_threshold);
        }
 
        // build all arrays required to hold input-to-hidden-to-output
        // in the ordre of creation, array size is [#from units][#to units]
        // hence, the last dimension is filled with the units in the receiving layer
        Layer0_Wts = new double[nin][nhid];
        for(int i = 0; i < nin; i++)
        {
            for(int j = 0; j < nhid; j++)
            {
                // Same mapping with the weight bounds; with bounds -0.1 and 0.1, a draw of 0.25
                // gives -0.05.
                Layer0_Wts[i][j] = Parameters.min_weight + (new Random()).nextDouble() * (Parameters.max_weight - Parameters.min_weight);
            }
        }
        // randomize hidden-to-output weights
        Layer1_Wts = new double[nhid][nout];
        for(int i = 0; i < nhid; i++)
        {
            for(int j = 0; j < nout; j++)
            {
                Layer1_Wts[i][j] = Parameters.min_weight + (new Random()).nextDouble() * (Parameters.max_weight - Parameters.min_weight);
            }
        }
        // randomize direct input-to-output weights
        LayerIO_Wts = new double[nin][nout];
        for(int i = 0; i < nin; i++)
        {
            for(int j = 0; j < nout; j++)
            {
                LayerIO_Wts[i][j] = Parameters.min_weight + (new Random()).nextDouble() * (Parameters.max_weight - Parameters.min_weight);
            }
        }
    }
 
    /**
     * Writes each section selected by a Parameters.save_ flag to its own file, named after
     * OutputFile plus a suffix, in the same directory. Existing files with those names are
     * overwritten. A failure in one section prints a message and moves on to the next section, so
     * the caller never sees an exception.
     */
    public static void SaveCurrentNetwork(File OutputFile)
    {
        // note that this writes elements to a directory file
        // structure usually consists of variable values, then
        // a set of patterns (meaning each pattern is represented
        // on a new line) by unit values (meaning each unit is
        // separated from each other with a tab character)
 
        // save information about the trained network
        if(Parameters.save_general_info==true)
        {
            // create file
            String fullfilename = OutputFile.getName() + "-gen.txt";
            // If OutputFile has no parent, this is null and the new File resolves against the
            // current working directory.
            File dir = OutputFile.getParentFile();
            File GeneralInfoFile = new File(dir, fullfilename);
 
            // write to file
            try
            {
                // PrintStream does not throw on write errors, so this catch mostly sees failures
                // to open the file; errors after that point go unreported.
                FileOutputStream out = new FileOutputStream(GeneralInfoFile);
                PrintStream p = new PrintStream(out);
               
                p.println("Multilayer Perceptron Training Program");
                p.println("=============================================");
                p.println("");
                p.println("Results of training with file: " + TrainingSet.FullFilePath);
                p.println("Number of output units: " + nout);
                p.println("Number of hidden units: " + nhid);
                p.println("Number of input units: " + nin);
                p.println("Number of training patterns: " + npats);
 
                // Timestamp uses the default time zone of the machine doing the save.
                DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                Date date = new Date();
                p.print("File Creation Date: ");
                p.println(dateFormat.format(date));
 
                p.println("=============================================");
                p.println("");
                p.print("Learning rule: ");
 
                switch(Parameters.learning_rule)
                {
                    case 0:
                        p.println("Gradient Descent Rule, Logistic Activation Function (Backprop)");
                        break;
                    case 1:
                        p.println("Gradient DescentRule, Gaussian Activation Function (Dawson-Schopflocher)");
                        break;
                    default:
                        p.println("Unknown!!");
                        break;
                }
 
                p.println("Learning rate: " + Parameters.learning_rate);
                // Reports whatever the training code last stored in epoch, TotalSSE and the hit
                // and miss tallies; nothing here recomputes them.
                p.println("Training completed after " + epoch + " epochs");
                p.println("After training, sum of squared error was: " + TotalSSE);
                p.println("Hits = " + TotalHits);
                p.println("Misses = " + TotalMisses);
                p.println("=============================================");
               
                p.close();
            }
            catch(Exception e)
            {
                System.err.println("Error writing to file");
            }
        }
 
        // network connection weights (saved as lines, with each unit separated by a tab)
        if(Parameters.save_weights==true)
        {
            // create file
            String fullfilename = OutputFile.getName() + "-wts.txt";
            File dir = OutputFile.getParentFile();
            File NetworkWeightFile = new File(dir, fullfilename);
 
            // write to file
            try
            {
                FileOutputStream out = new FileOutputStream(NetworkWeightFile);
                PrintStream p = new PrintStream(out);
 
                // store hidden to output connections
                for(int i = 0; i < nout; i++) p.print("\tOut" + (i+1));
                p.println("");
                p.print("Bias");
                // Fixed width of 7 with three decimals, so 0.5 prints as "  0.500" and the columns
                // stay aligned.
                for(int i = 0; i < nout; i++) { p.print("\t"); p.printf("%7.3f",(OutputBias[i])); }
                p.println(" ");
                for(int i = 0; i < nhid; i++)
                {
                    p.print("HID"+(i+1));
                    for(int j = 0; j < nout; j++) { p.print("\t"); p.printf("%7.3f",(Layer1_Wts[i][j])); } 
                    p.println(" ");
                }
                p.println(" ");
 
                // Direct input-to-output rows reuse the Out column header printed at the top of
                // this file, after a blank line, and have no bias row of their own.
                if(Parameters.directIO_connect)
                {
                    // store input to output connections if they exist
                    for(int i = 0; i < nin; i++)
                    {
                        p.print("INP"+(i+1));
                        for(int j = 0; j < nout; j++) { p.print("\t"); p.printf("%7.3f",(LayerIO_Wts[i][j])); } 
                        p.println(" ");
                    }
                    p.println(" ");
                }
 
                // store input to hidden layer connections
                for(int i = 0; i < nhid; i++) p.print("\tHid" + (i+1));
                p.println(" ");
                p.print("Bias");
                for(int i = 0; i < nhid; i++) { p.print("\t"); p.printf("%7.3f",(HiddenBias[i])); }
                p.println(" ");
                for(int i = 0; i < nin; i++)
                {
                    p.print("INP"+(i+1));
                    for(int j = 0; j < nhid; j++) { p.print("\t"); p.printf("%7.3f",(Layer0_Wts[i][j])); } 
                    p.println("");
                }
 
                p.close();
            }
            catch(Exception e)
            {
                System.err.println("Error writing to file");
            }
        }
 
        // network activity responses (saved as lines, with each unit separated by a tab)
        if(Parameters.save_activities==true)
        {
            // create file
            String fullfilename = OutputFile.getName() + "-responses.txt";
            File dir = OutputFile.getParentFile();
            File NetworkResponseFile = new File(dir, fullfilename);
 
            // write to file
            try
            {
                FileOutputStream out = new FileOutputStream(NetworkResponseFile);
                PrintStream p = new PrintStream(out);
 
                // store output unit activities
                for(int i = 0; i < nout; i++) p.print("\tOut" + (i+1));
                p.println("");
                for(int i = 0; i < npats; i++)
                {
                    // present each pattern in turn
                    Training.PresentPattern(i);
                    // FeedForward must follow PresentPattern so that the printed row is the
                    // response to pattern i.
                    Training.FeedForward();
                    p.print("P"+(i+1)+" \t");
                    for(int j = 0; j < nout; j++) { p.printf("%7.3f",(OutputActivity[j])); p.print("\t"); } 
                    p.println("");
                }
 
                p.close();
            }
            catch(Exception e)
            {
                System.err.println("Error writing to file");
            }
        }
 
        // hidden unit activities (saved as lines, with each unit separated by a tab)
        if(Parameters.save_wiretaps==true)
        {
            // create file
            String fullfilename = OutputFile.getName() + "-wiretaps.txt";
            File dir = OutputFile.getParentFile();
            File NetworkResponseFile = new File(dir, fullfilename);
 
            // write to file
            try
            {
                FileOutputStream out = new FileOutputStream(NetworkResponseFile);
                PrintStream p = new PrintStream(out);
 
                // store hidden unit activities
                for(int i = 0; i < nhid; i++) p.print("\tHid" + (i+1));
                p.println(" ");
                for(int i = 0; i < npats; i++)
                {
                    // present each pattern in turn
                    Training.PresentPattern(i);
                    Training.FeedForward();
                    p.print("P"+(i+1)+" \t");
                    for(int j = 0; j < nhid; j++) { p.printf("%7.3f",(HiddenActivity[j])); p.print("\t"); } 
                    p.println("");
                }
 
                p.close();
            }
            catch(Exception e)
            {
                System.err.println("Error writing to file");
            }
        }
 
        // network response errors (saved as lines, with each unit separated by a tab)
        if(Parameters.save_errors==true)
        {
            // create file
            String fullfilename = OutputFile.getName() + "-errs.txt";
            File dir = OutputFile.getParentFile();
            File NetworkErrorFile = new File(dir, fullfilename);
 
            // write to file
            try
            {
                FileOutputStream out = new FileOutputStream(NetworkErrorFile);
                PrintStream p = new PrintStream(out);
 
                // store output unit errors
                for(int i = 0; i < nout; i++) p.print("\tOut" + (i+1));
                p.println("");
                for(int i = 0; i < npats; i++)
                {
                    // present each pattern in turn
                    Training.PresentPattern(i);
                    Training.FeedForward();
                    // Must follow FeedForward because it uses the outputs just computed;
                    // OutputError is then read for this pattern's row.
                    Training.ComputeOutputError();
                    p.print("P"+(i+1)+" \t");
                    for(int j = 0; j < nout; j++) { p.printf("%7.3f",(OutputError[j])); p.print("\t"); } 
                    p.println("");
                }
 
                p.close();
            }
            catch(Exception e)
            {
                System.err.println("Error writing to file");
            }
        }
 
        // input stimulus pattern (saved as lines, with each unit separated by a tab)
        if(Parameters.save_inputs==true)
        {
            // create file
            String fullfilename = OutputFile.getName() + "-stims.txt";
            File dir = OutputFile.getParentFile();
            File NetworkInputFile = new File(dir, fullfilename);
 
            // write to file
            try
            {
                FileOutputStream out = new FileOutputStream(NetworkInputFile);
                PrintStream p = new PrintStream(out);
 
                // store input patterns
                for(int i = 0; i < nin; i++) p.print("\tIN" + (i+1));
                p.println("");
                for(int i = 0; i < npats; i++)
                {
                    p.print("P"+(i+1)+" \t");
                    // Inputs print with two decimals and no fixed width, so these columns do not
                    // line up the way the %7.3f tables do.
                    for(int j = 0; j < nin; j++) { p.printf("%.2f",(TrainingSet.Input_Patterns[i][j])); p.print("\t"); } 
                    p.println("");
                }
 
                p.close();
            }
            catch(Exception e)
            {
                System.err.println("Error writing to file");
            }
        }
 
        // output desired pattern (saved as lines, with each unit separated by a tab)
        if(Parameters.save_outputs==true)
        {
            // create file
            String fullfilename = OutputFile.getName() + "-desired.txt";
            File dir = OutputFile.getParentFile();
            File NetworkOutputsFile = new File(dir, fullfilename);
 
            // write to file
            try
            {
                FileOutputStream out = new FileOutputStream(NetworkOutputsFile);
                PrintStream p = new PrintStream(out);
 
                // store desired output patterns
                for(int i = 0; i < nout; i++) p.print("\tOut" + (i+1));
                p.println("");
                for(int i = 0; i < npats; i++)
                {
                    p.print("P"+(i+1)+" \t");
                    for(int j = 0; j < nout; j++) { p.printf("%.2f",(TrainingSet.Output_Patterns[i][j])); p.print("\t"); } 
                    p.println("");
                }
 
                p.close();
            }
            catch(Exception e)
            {
                System.err.println("Error writing to file");
            }
        }
    }
 
    /**
     * Writes the same sections as SaveCurrentNetwork, with titles, into one file ending in
     * "-all.txt". The file is created even when every save_ flag is false, and it is then left
     * empty.
     */
    public static void SaveCurrentNetworkInOneFile(File OutputFile)
    {
        // create one large file containing all information, with titles and formatting
        // the save_ flags in Parameters select which sections are written
 
        // create file
        String fullfilename = OutputFile.getName() + "-all.txt";
        File dir = OutputFile.getParentFile();
        File GeneralInfoFile = new File(dir, fullfilename);
 
        // write to file
        try
        {
            // A single try covers every section, so one failure abandons the rest of the file; as
            // with the separate files, PrintStream write errors do not reach the catch.
            FileOutputStream out = new FileOutputStream(GeneralInfoFile);
            PrintStream p = new PrintStream(out);
 
            if(Parameters.save_general_info==true)
            {
                p.println("Multilayer Perceptron Training Program");
                p.println("=============================================");
                p.println("");
                p.println("Results of training with file: " + TrainingSet.FullFilePath);
                p.println("Number of output units: " + nout);
                p.println("Number of hidden units: " + nhid);
                p.println("Number of input units: " + nin);
                p.println("Number of training patterns: " + npats);
 
                DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                Date date = new Date();
                p.print("File Creation Date: ");
                p.println(dateFormat.format(date));
 
                p.print("Learning rule: ");
 
                switch(Parameters.learning_rule)
                {
                    case 0:
                        p.println("Gradient Descent Rule, Logistic Activation Function (Backprop)");
                        break;
                    case 1:
                        p.println("Gradient DescentRule, Gaussian Activation Function (Dawson-Schopflocher)");
                        break;
                    default:
                        p.println("Unknown!!");
                        break;
                }
 
                p.println("Learning rate: " + Parameters.learning_rate);
                p.println("Training completed after " + epoch + " epochs");
                p.println("After training, sum of squared error was: " + TotalSSE);
                p.println("Hits = " + TotalHits);
                p.println("Misses = " + TotalMisses);
                p.println(" ");
            }
 
            // network connection weights (saved as lines, with each unit separated by a tab)
            if(Parameters.save_weights==true)
            {
                p.println(" ");
                p.println("=============================================");
                p.println("Network Connection Weights");
                p.println("=============================================");
                p.println(" ");
 
                // store hidden to output connections
                p.println("Connections to Output Units:");
                for(int i = 0; i < nout; i++) p.print("\tOut" + (i+1));
                p.println("");
                p.print("Bias");
                for(int i = 0; i < nout; i++) { p.print("\t"); p.printf("%7.3f",(OutputBias[i])); }
                p.println("");
                for(int i = 0; i < nhid; i++)
                {
                    p.print("HID"+(i+1));
                    for(int j = 0; j < nout; j++) { p.print("\t"); p.printf("%7.3f",(Layer1_Wts[i][j])); } 
                    p.println(" ");
                }
 
                // store input to hidden layer connections
                p.println(" ");
                p.println("Connections To Hidden Units:");
                for(int i = 0; i < nhid; i++) p.print("\tHid" + (i+1));
                p.println(" ");
                p.print("Bias");
                for(int i = 0; i < nhid; i++) { p.print("\t"); p.printf("%7.3f",(HiddenBias[i])); }
                p.println(" ");
                for(int i = 0; i < nin; i++)
                {
                    p.print("INP"+(i+1));
                    for(int j = 0; j < nhid; j++) { p.print("\t"); p.printf("%7.3f",(Layer0_Wts[i][j])); } 
                    p.println("");
                }
 
                if(Parameters.directIO_connect)
                {
                    // store input to output connections if they exist
                    p.println(" ");
                    p.println("Direct Connections From Input Units To Output Units:");
                    for(int i = 0; i < nout; i++) p.print("\tOut" + (i+1));
                    p.println(" ");
                    p.print("Bias");
                    // This is the same OutputBias already shown in the first table; direct
                    // connections have no bias of their own.
                    for(int i = 0; i < nout; i++) { p.print("\t"); p.printf("%7.3f",(OutputBias[i])); }
                    p.println(" ");
                    for(int i = 0; i < nin; i++)
                    {
                        p.print("INP"+(i+1));
                        for(int j = 0; j < nout; j++) { p.print("\t"); p.printf("%7.3f",(LayerIO_Wts[i][j])); } 
                        p.println("");
                    }
                }
            }
 
            // network activity responses (saved as lines, with each unit separated by a tab)
            if(Parameters.save_activities==true)
            {
                p.println(" ");
                p.println("=============================================");
                p.println("Network Responses To Input Patterns");
                p.println("=============================================");
                p.println(" ");
 
                // store output unit activities
                for(int i = 0; i < nout; i++) p.print("\tOut" + (i+1));
                p.println("");
                for(int i = 0; i < npats; i++)
                {
                    // present each pattern in turn
                    Training.PresentPattern(i);
                    // As with the separate files, this overwrites the shared activity arrays; they
                    // are left holding the last pattern's values.
                    Training.FeedForward();
                    p.print("P"+(i+1)+" \t");
                    for(int j = 0; j < nout; j++) { p.printf("%7.3f",(OutputActivity[j])); p.print("\t"); } 
                    p.println("");
                }
            }
 
            // hidden unit activities (saved as lines, with each unit separated by a tab)
            if(Parameters.save_wiretaps==true)
            {
                p.println(" ");
                p.println("=============================================");
                p.println("Hidden Unit Responses To Input Patterns");
                p.println("=============================================");
                p.println(" ");
 
                // store hidden unit activities
                for(int i = 0; i < nhid; i++) p.print("\tHid" + (i+1));
                p.println("");
                for(int i = 0; i < npats; i++)
                {
                    // present each pattern in turn
                    Training.PresentPattern(i);
                    Training.FeedForward();
                    p.print("P"+(i+1)+" \t");
                    for(int j = 0; j < nhid; j++) { p.printf("%7.3f",(HiddenActivity[j])); p.print("\t"); } 
                    p.println("");
                }
            }
 
            // network response errors (saved as lines, with each unit separated by a tab)
            if(Parameters.save_errors==true)
            {
                p.println(" ");
                p.println("=============================================");
                p.println("Network Response Errors To Input Patterns");
                p.println("=============================================");
                p.println(" ");
 
                // store output unit errors
                for(int i = 0; i < nout; i++) p.print("\tOut" + (i+1));
                p.println(" ");
                for(int i = 0; i < npats; i++)
                {
                    // present each pattern in turn
                    Training.PresentPattern(i);
                    Training.FeedForward();
                    // Needs the output activity from the FeedForward call just above before
                    // OutputError can be printed.
                    Training.ComputeOutputError();
                    p.print("P"+(i+1)+" \t");
                    for(int j = 0; j < nout; j++) { p.printf("%7.3f",(OutputError[j])); p.print("\t"); } 
                    p.println("");
                }
            }
 
            // input stimulus pattern (saved as lines, with each unit separated by a tab)
            if(Parameters.save_inputs==true)
            {
                p.println(" ");
                p.println("=============================================");
                p.println("Input Patterns Used To Train Network");
                p.println("=============================================");
                p.println(" ");
 
                // store input patterns
                for(int i = 0; i < nin; i++) p.print("\tIN" + (i+1));
                p.println("");
                for(int i = 0; i < npats; i++)
                {
                    p.print("P"+(i+1)+" \t");
                    // Two-decimal, unpadded format, matching the separate stimulus file.
                    for(int j = 0; j < nin; j++) { p.printf("%.2f",(TrainingSet.Input_Patterns[i][j])); p.print("\t"); } 
                    p.println("");
                }
            }
 
            // output desired pattern (saved as lines, with each unit separated by a tab)
            if(Parameters.save_outputs==true)
            {
                p.println(" ");
                p.println("=============================================");
                p.println("Desired Outputs To Each Training Pattern");
                p.println("=============================================");
                p.println(" ");
 
                // store desired output patterns
                for(int i = 0; i < nout; i++) p.print("\tOut" + (i+1));
                p.println("");
                for(int i = 0; i < npats; i++)
                {
                    p.print("P"+(i+1)+" \t");
                    for(int j = 0; j < nout; j++) { p.printf("%.2f",(TrainingSet.Output_Patterns[i][j])); p.print("\t"); } 
                    p.println("");
                }
            }
 
            p.close();
        }
        catch(Exception e)
        {
            System.err.println("Error writing to file");
        }
    }
}
