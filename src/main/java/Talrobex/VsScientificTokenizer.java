package Talrobex;

import java.io.IOException;
import java.io.StreamTokenizer;

public class VsScientificTokenizer {

	public VsScientificTokenizer() {
	}
	
	public static void setTokenizer(StreamTokenizer input)
	{
		// StreamTokenizer doesn't understand scientific notation
		// consisting of a lower-case "e" or an upper-case "E",
		// so set those characters as ordinary.
		input.ordinaryChar('e');
		// Splits "1.5e-3" into 1.5, 'e' and -3, because '-' stays a number character.
		input.ordinaryChar('E');
		input.parseNumbers();	
	}
	
	public static double getNumber(StreamTokenizer input) throws IOException
	{   
		double number;
		number = 0;
		
			input.nextToken();
			if (input.ttype == StreamTokenizer.TT_NUMBER) {
					number = input.nval;
					// Looks one token ahead; pushBack returns it for the next call when it is not
					// an exponent.
					input.nextToken();  // We could be on the exponent sign!
					if ( ((input.ttype == 'e') || (input.ttype == 'E')) ){
						input.nextToken(); // Takes care of a following minus sign too
						if (input.ttype == '+') input.nextToken(); // A plus sign is an ordinary token
						// For example, 1.5 * 10^-3 = 0.0015.
						number = number * Math.pow(10,input.nval);
					}
					else
						input.pushBack();  // We were not on the exponent part
				}	 
	  	// Returns 0 on end of input or on a non-number token, so a short file pads the patterns
	  	// with zeros. An IOException goes to the caller.
	  	return number;
	}

}
