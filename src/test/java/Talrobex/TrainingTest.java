/*
 * Checks the training core directly, without the window except where a test needs it: the choice
 * of activation, pattern order, feed forward with direct connections, stopping, hit counting,
 * padding of short files, and whether the Gaussian rule moves hidden biases down its error. The
 * code under test keeps its state in static fields of Parameters, MLP and TrainingSet, so rules
 * resets the parameters before each test and load fills the training set through TrainingSet's
 * constructor.
 */
package Talrobex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules the main window's jobs rest on: activation, pattern order, feed forward, stopping, hits. */
public class TrainingTest {

    @TempDir
    Path dir;

    void load(String text) throws Exception {
        // The new object is dropped; tests read the patterns from TrainingSet's static fields.
        new TrainingSet(IntroFrameTest.net(dir, "t.net", text).getPath());
    }

    @BeforeEach
    void rules() {
        Parameters.learning_rule = 0;
        Parameters.directIO_connect = false;
        Parameters.train_biases = true;
        Parameters.randomize_pats = true;
        // Weights and biases start anywhere from -1 to 1 unless a test narrows the range.
        Parameters.min_weight = Parameters.min_threshold = -1;
        Parameters.max_weight = Parameters.max_threshold = 1;
    }

    @Test
    void activationByRule() {
        // Activate follows learning_rule: 0 gives the logistic value, 1 the Gaussian one, and 2
        // gives 0.
        assertEquals(1 / (1 + Math.exp(-2)), ActivationFunctions.Logistic(2), 1e-15);
        assertEquals(Math.exp(-Math.PI), ActivationFunctions.Gaussian(1), 1e-15);
        assertEquals(ActivationFunctions.Logistic(0.7), ActivationFunctions.Activate(0.7));
        Parameters.learning_rule = 1;
        assertEquals(ActivationFunctions.Gaussian(0.7), ActivationFunctions.Activate(0.7));
        Parameters.learning_rule = 2;
        assertEquals(0.0, ActivationFunctions.Activate(0.7));
    }

    @Test
    void patternOrderIsAPermutationOrFileOrder() {
        MLP.npats = 20;
        // patternorder is allocated here to npats slots before the order is built.
        MLP.patternorder = new int[20];
        int[] identity = new int[20];
        for (int i = 0; i < 20; i++) identity[i] = i;
        Training.RandomizePatternOrder();
        int[] shuffled = MLP.patternorder.clone();
        // Sorted, a shuffle of 0 to 19 gives back 0 to 19, which shows that each index occurs
        // exactly once.
        Arrays.sort(shuffled);
        assertArrayEquals(identity, shuffled);
        Parameters.randomize_pats = false;
        Training.RandomizePatternOrder();
        assertArrayEquals(identity, MLP.patternorder);
    }

    @Test
    void directConnectionsAddOnlyWhenOn() throws Exception {
        load(IntroFrameTest.XOR);
        MLP.InitializeNetwork();
        // Pattern 3 of XOR is the input 1 1, so with direct connections on, each input adds its
        // direct weight times 1 to the net input of output 0.
        Training.PresentPattern(3);
        Training.FeedForward();
        double without = MLP.OutputNetInput[0];
        Parameters.directIO_connect = true;
        Training.FeedForward();
        assertEquals(without + MLP.LayerIO_Wts[0][0] + MLP.LayerIO_Wts[1][0], MLP.OutputNetInput[0], 1e-12);
    }

    @Test
    void trainingStopsAtMaxEpochsOrAtAllHits() throws Exception {
        // The window must exist before training, and training runs on the event thread, as it does
        // from the window.
        IntroFrameTest.frame();
        load(IntroFrameTest.XOR);
        MLP.InitializeNetwork();
        Parameters.learning_rate = 0.1;
        // Logistic outputs lie strictly between 0 and 1 and the targets are 0 or 1, so every
        // squared error is below 1.0; every output therefore hits, and the all-hits stop ends the
        // run at epoch 1.
        Parameters.min_SSE = 1.0;
        Parameters.end_on_epochs = true;
        Parameters.max_epochs = 1000;
        Parameters.end_on_all_hits = true;
        IntroFrameTest.edt(Training::Train_By_Epochs);
        assertEquals(1, MLP.epoch);
        Parameters.end_on_all_hits = false;
        Parameters.max_epochs = 5;
        // The count continues from 1, so five more epochs end at 6.
        IntroFrameTest.edt(Training::Train_By_Epochs);
        assertEquals(6, MLP.epoch);
    }

    @Test
    void hitsAreSquaredErrorsBelowMinSse() throws Exception {
        // every output is 0.5 with zero weights and biases, so the errors are 0 or 0.5
        load("2\n1\n1\n3\n0\n1\n0\n0.5 1\n0 0.5\n0.5 0.5\n");
        Parameters.min_weight = Parameters.max_weight = 0;
        Parameters.min_threshold = Parameters.max_threshold = 0;
        MLP.InitializeNetwork();
        Parameters.min_SSE = 0.25;
        // The errors are 0 and 0.5 for pattern 1, 0.5 and 0 for pattern 2, and none for pattern 3,
        // so two outputs have a squared error of 0.25. A hit needs a squared error strictly below
        // min_SSE, so those two miss and four of the six outputs hit, and TotalSSE is 0.25 + 0.25
        // = 0.5.
        Training.CheckLearningStatus();
        assertEquals(4, MLP.TotalHits);
        assertEquals(2, MLP.TotalMisses);
        assertEquals(0.5, MLP.TotalSSE, 1e-12);
        // At 0.26, all six output errors count as hits.
        Parameters.min_SSE = 0.26;
        Training.CheckLearningStatus();
        assertEquals(6, MLP.TotalHits);
        assertEquals(0, MLP.TotalMisses);
    }

    @Test
    void shortFilePadsWithZeros() throws Exception {
        // The header gives 1 output, 2 inputs and 2 patterns; the tokens 1, 2 and 3 fill the
        // inputs row by row, and the missing fourth input and every output read as 0.
        load("1\n2\n2\n2\n1 2\n3\n");
        assertArrayEquals(new double[] {1, 2}, TrainingSet.Input_Patterns[0]);
        assertArrayEquals(new double[] {3, 0}, TrainingSet.Input_Patterns[1]);
        assertArrayEquals(new double[] {0}, TrainingSet.Output_Patterns[1]);
    }

    /** The error the Gaussian rule descends, for the pattern presented. */
    static double gaussianError() {
        Training.FeedForward();
        double e = 0;
        for (int j = 0; j < MLP.nout; j++) {
            // net strips the output's bias from its net input; the error adds half the squared
            // error to half the target times net squared.
            double net = MLP.OutputNetInput[j] - MLP.OutputBias[j];
            e += 0.5 * Math.pow(MLP.Desired[j] - MLP.OutputActivity[j], 2) + 0.5 * MLP.Desired[j] * net * net;
        }
        return e;
    }

    @Test
    void gaussianRuleMovesHiddenBiasesDownTheError() throws Exception {
        load(IntroFrameTest.XOR);
        Parameters.learning_rule = 1;
        Parameters.learning_rate = 1e-4;
        MLP.InitializeNetwork();
        int checked = 0;
        for (int p = 0; p < 4; p++)
            for (int j = 0; j < MLP.nhid; j++) {
                Training.PresentPattern(p);
                // Central difference: the error at b+h minus the error at b-h, divided by 2h,
                // estimates the error's slope for this bias.
                double b = MLP.HiddenBias[j], h = 1e-6;
                MLP.HiddenBias[j] = b + h;
                double up = gaussianError();
                MLP.HiddenBias[j] = b - h;
                double slope = (up - gaussianError()) / (2 * h);
                // The bias is restored before the training step, so the step starts where the
                // slope was measured.
                MLP.HiddenBias[j] = b;
                Training.TrainPattern(p);
                // Slopes near zero give no clear direction and are skipped; checked > 0 ensures
                // that at least one bias was tested.
                if (Math.abs(slope) > 1e-6) {
                    checked++;
                    // The change must have the sign opposite to the slope.
                    assertTrue((MLP.HiddenBias[j] - b) * slope < 0, "bias moved up the error: slope " + slope);
                }
            }
        assertTrue(checked > 0);
    }
}
