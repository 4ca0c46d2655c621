package Talrobex;

/**
 * Static helpers that run one network over the shared MLP, TrainingSet and Parameters state; a
 * pass is only correct when the steps run in the order TrainPattern and FeedForward use.
 */
public class Training {

	public Training() {
	}

	public static void RandomizePatternOrder(){
		// fill patternorder array with proper index numbers

		// (index numbers are in ascending order to start with)
		int n = MLP.npats;
		int i;
		// Start from the identity order 0..n-1, so with randomize_pats off the patterns are
		// visited in file order.
		for (i = 0; i < n; i++) 
			MLP.patternorder[i] = i;

		// randomize order of training patterns if option is set
		if (Parameters.randomize_pats) 
			for (i = 0; i < n; i++) {
				// choose a random index at or above i
				int randomindex = i + (int)(Math.random() * (n - i));
				// put the pattern that was at the randomly chosen index (p)
				// back into position i
				int randomElement = MLP.patternorder[randomindex];
				// Swap with a random slot in [i, n-1], so each index ends up exactly once. For
				// example, with n = 4 and i = 1, randomindex is 1, 2 or 3.
				MLP.patternorder[randomindex] = MLP.patternorder[i];
				MLP.patternorder[i] = randomElement;
			}
	}

	public static void PresentPattern(int pat_index){
		// load inputs from training patterns
		for (int i = 0; i < MLP.nin; i++)
			MLP.InputActivity[i] = TrainingSet.Input_Patterns[pat_index][i];
		// load desired  outputs from training patterns
		for (int i = 0; i < MLP.nout; i++)
			MLP.Desired[i] = TrainingSet.Output_Patterns[pat_index][i];
	}

	public static void FeedForward_Layer0() {
		//input to hidden layer feed forward		
		// zero out array to accumulate sigmas in
		for (int j = 0; j < MLP.nhid; j++)
			MLP.HiddenNetInput[j] = 0.0;
		// Weights are indexed [input][hidden]. The zeroing above is needed because += would
		// otherwise carry the previous pattern's sums.
		for (int i = 0; i < MLP.nin; i++)
			for (int j = 0; j < MLP.nhid; j++)
				MLP.HiddenNetInput[j] +=
					MLP.InputActivity[i] * MLP.Layer0_Wts[i][j];
	}
	
	public static void FeedForward_Layer1() {
		//  hidden layer to output feed forward
		// zero out array to accumulate sigmas in
		for (int j = 0; j < MLP.nout; j++)
			MLP.OutputNetInput[j] = 0;
		// Reads HiddenActivity, so Activate_Hiddens must run first.
		for (int i = 0; i < MLP.nhid; i++)
			for (int j = 0; j < MLP.nout; j++)
				MLP.OutputNetInput[j] += MLP.HiddenActivity[i] * 
					MLP.Layer1_Wts[i][j];
		// input to output (connect io)
		if (Parameters.directIO_connect)
			for (int i = 0; i < MLP.nin; i++)
				for (int j = 0; j < MLP.nout; j++)
					MLP.OutputNetInput[j] += MLP.InputActivity[i] * 
						MLP.LayerIO_Wts[i][j];

	}
	
	public static void Activate_Outputs(){
		// store results in array, OutputActivity[]
		for (int j = 0; j < MLP.nout; j++){
			// Rule 1 subtracts the bias and any other rule value adds it. The rule 1 training code
			// recomputes the same difference, so the two signs must stay matched.
			double net_input;
			// pass input and bias from 'net' into Activate function
			// (rule 0: standard, rule 1: tVNK)
			switch (Parameters.learning_rule)
			  {
			  case 0: 
			   net_input =  MLP.OutputNetInput[j] + MLP.OutputBias[j];
			    break;
			  case 1: 
				net_input =  MLP.OutputNetInput[j] - MLP.OutputBias[j];
			    break;
			  default:
				 net_input =  MLP.OutputNetInput[j] + MLP.OutputBias[j];
			    break;
			  }
			
			MLP.OutputActivity[j] = 
					(ActivationFunctions.Activate(net_input));
		}
	
	}
	
	public static void Activate_Hiddens(){
		for (int j = 0; j < MLP.nhid; j++){
			double net_input;
			// pass input and bias from 'net' into Activate function
			switch (Parameters.learning_rule)
			  {
			  case 0: 
			   net_input =  MLP.HiddenNetInput[j] + MLP.HiddenBias[j];
			    break;
			  case 1: 
				net_input =  MLP.HiddenNetInput[j] - MLP.HiddenBias[j];
			    break;
			  default:
				 net_input =  MLP.HiddenNetInput[j] + MLP.HiddenBias[j];
			    break;
			  }
			
			MLP.HiddenActivity[j] =  
				(ActivationFunctions.Activate(net_input));
		}
	
	}
	
	/**
	 * Each step reads the array the previous one filled: net inputs, then activities, for hidden
	 * and then for output.
	 */
	public static void FeedForward(){
	FeedForward_Layer0();
	Activate_Hiddens();
	FeedForward_Layer1();
	Activate_Outputs();
		
	}

	/**
	 * The error is positive when the output is below the target. For rule 0 it is stored without
	 * the slope factor.
	 */
	public static void ComputeOutputError() {
		// compute error for output layers
		// error = desired - Activity
		for (int i = 0; i < MLP.nout; i++)
				MLP.OutputError[i] = MLP.Desired[i] - MLP.OutputActivity[i];
	}
	
		public static void Modify_Output_Wts() {
			// standard backprop (rule 0) or tVNK (rule 1);
			// other learning rules leave the weights unchanged
			switch (Parameters.learning_rule)
			  {
			 case 0: 
				// Modify weights according to the given backpropagation learning
				// algorithm, using the appropriate learning rate.
		
				// for every output node (nout)...
				for (int j = 0; j < MLP.nout; j++){
					// The slope is taken as Act*(1-Act), which is 0.25 at Act 0.5 and 0.16 at Act
					// 0.8.
					double derivative = (MLP.OutputActivity[j] *
							(1 - MLP.OutputActivity[j]));
					int i;
					// modify weights going to this output node from hidden layer
					for (i = 0; i < MLP.nhid; i++){
						double weight_change = Parameters.learning_rate * 
						derivative *
						MLP.OutputError[j] *
						MLP.HiddenActivity[i];
							MLP.Layer1_Wts[i][j] += weight_change;
					}
					// and for input - output link weights if direct io
					// connections are used.
					 if (Parameters.directIO_connect)
						for (i = 0; i < MLP.nin; i++){
							double weight_change = Parameters.learning_rate 
							* derivative * 
							MLP.OutputError[j] * 
							MLP.InputActivity[i];
						MLP.LayerIO_Wts[i][j] += weight_change;
						}
						// modify bias
					 if (Parameters.train_biases)
						MLP.OutputBias[j] += (Parameters.learning_rate * 
								derivative * 
								MLP.OutputError[j]);
				}
				break;
			case 1:
				// modify according to tVNK equations
				// for every output node (nout)...
				for (int j = 0; j < MLP.nout; j++){
					double ValueNetInput = MLP.OutputNetInput[j] - 
							MLP.OutputBias[j];
					// Rule 1 slope -2*PI*net*Act. For example, net 0.5 and Act 0.2 give about
					// -0.628.
					double derivative = -2*Math.PI* ValueNetInput *
							 MLP.OutputActivity[j];
					//delta = (Val - Act) * f'(netI), f'(netI) = -2Pi * netI * Act
					double delta = derivative * MLP.OutputError[j];
					
					
					//terink = delta - (desire * Value)
					double epsilon = MLP.Desired[j] * ValueNetInput;
					
					// Overwrites the raw error. ComputeHiddenError then propagates this adjusted
					// value, while CheckLearningStatus recomputes the raw error itself.
					MLP.OutputError[j] = delta - epsilon;
					
					
					int i;
					// modify weights going to this output node from hidden layer
					for (i = 0; i < MLP.nhid; i++){
						double weight_change = Parameters.learning_rate * 
							MLP.OutputError[j] *
							MLP.HiddenActivity[i];
							MLP.Layer1_Wts[i][j] += weight_change;
					}
					// and for input - output link weights if direct io
					// connections are used.
					 if (Parameters.directIO_connect)
						for (i = 0; i < MLP.nin; i++){
							double weight_change = Parameters.learning_rate * 
							MLP.OutputError[j] * 
							MLP.InputActivity[i];
						MLP.LayerIO_Wts[i][j] += weight_change;
						}
						// modify output biases
					 if (Parameters.train_biases)
						MLP.OutputBias[j] -= (Parameters.learning_rate * 
								MLP.OutputError[j]);
				}
				break;
			  default:
				break;
			}
			
			
		}
	


		public static void ComputeHiddenError() {
			// compute error for hidden layers
			int i;
			
			for (i = 0; i < MLP.nhid; i++)
				MLP.HiddenError[i] = 0.0;
				// Runs once after the zeroing loop, not inside it. Only Layer1_Wts feed the sum;
				// direct IO weights add nothing. Because it runs after Modify_Output_Wts, it reads
				// the updated weights.
				for (int j = 0; j < MLP.nout; j++)
					for (i = 0; i < MLP.nhid; i++)
						MLP.HiddenError[i] += MLP.OutputError[j] * 
								MLP.Layer1_Wts[i][j];
		}
	
			
			public static void Modify_Hidden_Wts() {
				// standard backprop (rule 0) or tVNK (rule 1);
				// other learning rules leave the weights unchanged
				switch (Parameters.learning_rule)
				  {				  
				case 0: 
					// Modify weights according to the given backpropagation learning
					// algorithm, using the appropriate learning rate.

				for (int j = 0; j < MLP.nhid; j++){
					// Same Act*(1-Act) slope as the output layer, applied to the summed error from
					// ComputeHiddenError.
					double derivative = MLP.HiddenActivity[j] *
							(1 - MLP.HiddenActivity[j]);
					for (int i = 0; i < MLP.nin; i++){
						double weight_change = Parameters.learning_rate * 
						derivative *
						 MLP.HiddenError[j] * MLP.InputActivity[i];
							MLP.Layer0_Wts[i][j] += weight_change;
					}
						// modify bias
					 if (Parameters.train_biases)
						MLP.HiddenBias[j] += (Parameters.learning_rate 
								* derivative
								* MLP.HiddenError[j]);
				}
				break;
			case 1:
				// modify according to tVNK equations

				// for every hidden node (nhid)...
				for (int j = 0; j < MLP.nhid; j++){
					double ValueNetInput = MLP.HiddenNetInput[j] - 
							MLP.HiddenBias[j];
					double derivative = -2*Math.PI* ValueNetInput *
							MLP.HiddenActivity[j];
					double delta = derivative * MLP.HiddenError[j];
					
					// The weight and bias steps below read this scaled value.
					MLP.HiddenError[j] = delta;
					
					for (int i = 0; i < MLP.nin; i++){
						double weight_change = Parameters.learning_rate 
							* MLP.HiddenError[j] * MLP.InputActivity[i];
							MLP.Layer0_Wts[i][j] += weight_change;
					}
						// modify bias
					 if (Parameters.train_biases)
						MLP.HiddenBias[j] -= (Parameters.learning_rate* 
								MLP.HiddenError[j]);
				}
				break;
			  default:
			    break;
			  }
			}
			
			
			
		
		//----------------------------------------------------------------------
		// Train a single pattern through a single forward/backward iteration.
		public static void TrainPattern(int pattern_index) {
			//The following methods must be called:
			//  PresentPattern
			//  FeedForward
			//  ComputeOutputError
			//  Modify_Output_Wts
			//  ComputeHiddenError
			//  Modify_Hidden_Wts

			PresentPattern(pattern_index);
			// The order follows the steps listed above; every step reads state the one before it
			// wrote.
			FeedForward();
			ComputeOutputError();
			Modify_Output_Wts();
			ComputeHiddenError();
			Modify_Hidden_Wts();
		}
		
		
		
		public static void Train_By_Epochs() {
			// MLP.epoch is never reset here, so it counts across calls, while train_epoch restarts
			// at 0.
			boolean stop_flag= false;
			MLP.print_epoch = 0;
			MLP.train_epoch = 0;
			while(!stop_flag){
		    MLP.epoch++;
		    MLP.print_epoch++;
		    MLP.train_epoch++;	
		    // The shuffle fills MLP.npats entries but the loop below reads TrainingSet.npats
		    // entries, so the two counts must agree.
		    Training.RandomizePatternOrder();
		    // for each pattern this epoch...
		    for(int j=0; j <TrainingSet.npats; j++){
		    		// train the pattern
		    		int PatternToLearn = MLP.patternorder[j];
		    		Training.TrainPattern(PatternToLearn);
		    		
		    }
		    // Refreshes TotalHits so the stop tests below see this epoch's result.
		    Training.CheckLearningStatus();
		    // The check is an exact == on train_epoch, so max_epochs below 1 never stops here. If
		    // neither stop option is set, the loop never ends.
		    if (Parameters.end_on_epochs)
		    	if (MLP.train_epoch == Parameters.max_epochs){
		    		MLP.train_epoch = 0;
					stop_flag=true;
		    	}
				    
		    // All hits means every output of every pattern is within min_SSE.
		    if (Parameters.end_on_all_hits)
		    	if (MLP.TotalHits == (MLP.nout * MLP.npats))
					stop_flag=true;	  
		   
		    if (MLP.print_epoch == Parameters.p_epochs){
		    	MLP.print_epoch = 0;
		    	Training.CheckLearningStatus();
		    	IntroFrame.DisplayCurrentLearning();
		    }
		    
		    
		}//end while
		
			Training.CheckLearningStatus();
			IntroFrame.DisplayCurrentLearning();
		}
	
	//Calculate current hits against training set for display if desired
	public static void CheckLearningStatus(){
		// Runs a forward pass only and leaves the weights unchanged, but it overwrites the
		// activity and error arrays. A hit is a squared error below min_SSE; for example, min_SSE
		// 0.01 accepts |error| < 0.1.
		double SSE = 0.0;
		int current_hits = 0;
		for(int i=0; i<TrainingSet.npats; i++){
			PresentPattern(i);
			FeedForward();
			ComputeOutputError();
			for(int j=0; j<MLP.nout; j++){
				SSE += (Math.pow(MLP.OutputError[j], 2.0));
				if ((Math.pow(MLP.OutputError[j],2.0)) < Parameters.min_SSE){
	    			 current_hits++;    			   
				}
			}
		}
    	MLP.TotalHits = current_hits;	
		// Every output of every pattern is counted either as a hit or as a miss.
		MLP.TotalMisses = ((TrainingSet.npats * TrainingSet.nout) 
			- MLP.TotalHits);
    	MLP.TotalSSE = SSE;

	}
		
		
}
