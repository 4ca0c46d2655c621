package Talrobex;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.StreamTokenizer;

/**
 * All fields are static, so each new instance replaces the data every other class reads.
 */
public class TrainingSet {
//  Reads in file upon creation, following this format:
//  The first four lines in the file are:
//  the number of outputs ( say m )
//  the number of hiddens
//  the number of inputs ( say n )
//  the number of patterns ( say p )
//  -- followed by the patterns:
//  p input patterns of n numbers each, followed by
//  p output patterns of m numbers each.

		public static String FullFilePath;
		public static int nout, nhid, nin, npats ;
		static BufferedReader input;
		public static double [][] Input_Patterns;
		public static double [][] Output_Patterns;
		
		public TrainingSet(String filepath) throws IOException{
			try{
				// open buffered input reader on the file
		        input = new BufferedReader(
				   		new FileReader(filepath));
				// File path, kept only once the file opens
				FullFilePath = filepath;
			    
		        // Read to end of header
		        // num outs
		        String data = input.readLine();
		        // Each header line must hold a single integer. A non-numeric or missing line
		        // throws NumberFormatException, which the IOException handler does not catch.
		        nout = Integer.parseInt(data);
		        // num hids
		        data = input.readLine();
		        nhid = Integer.parseInt(data);		        
		        // num ins
		        data = input.readLine();
		        nin = Integer.parseInt(data);
		        // num pats
		        data = input.readLine();
		        npats = Integer.parseInt(data);
		        
	        	Input_Patterns = new double [npats][nin];
	            Output_Patterns = new double [npats][nout];
		        //  Set up the tokenizer to get input for the lists


				// StreamTokenizer doesn't understand scientific notation
				// consisting of a lower-case "e" or an upper-case "E",
				// so set those characters as ordinary.
				// The tokenizer continues on the same reader after the four header lines. Numbers
				// only need whitespace between them, so line layout does not matter.
				StreamTokenizer processing = new StreamTokenizer(input);
				VsScientificTokenizer.setTokenizer(processing);

				// Read and Store all training data
				for (int i = 0; i < npats; i++) {
					for (int j = 0; j < nin; j++) {
						Input_Patterns[i][j] = VsScientificTokenizer.getNumber(processing);
					}
				}
				// All input patterns come first, then all output patterns; they are not
				// interleaved per pattern.
				for (int i = 0; i < npats; i++) {
					for (int j = 0; j < nout; j++) {
						Output_Patterns[i][j] =  VsScientificTokenizer.getNumber(processing);
					}
				}
	
			}catch(IOException e){
				// The arrays keep whatever was read before the failure; the caller is told.
				System.out.println("Problem accessing file "+filepath);
				throw e;
			}finally{
				// Also closes the file when a header line is not a number.
				if (input != null) input.close();
			}
		
		}


}
