package com.rendanix.games.symmetry.Symmetry;

/**
 * One task of a level: the input cells drawn blue and the output cells the player must click.
 * Both come from a task element's attributes as comma-separated cell ids (id = row*size + column).
 */
class Symmetry_Task {
	/**
	 * Empty until set, so both sizes read 0 for a task element without those attributes.
	 */
	private int[] m_input  = new int[0];
	private int[] m_output = new int[0];

	Symmetry_Task() { }

	/**
	 * Non-numeric ids throw NumberFormatException, which the parser's catch turns into a failed
	 * parse.
	 */
	void setInput(String input) {
		m_input = parseIds(input);
	}

	void setOutput(String output) {
		m_output = parseIds(output);
	}

	int[] getInput() {
		return m_input;
	}

	int[] getOutput() {
		return m_output;
	}

	int getTaskInputSize() {
		return m_input.length;
	}

	int getTaskOutputSize() {
		return m_output.length;
	}

	private static int[] parseIds(String ids) {
		// Splits on commas with any spaces around them: " 3, 4 ,5" gives [3, 4, 5]. An empty
		// string gives one empty part, which parseInt rejects.
		String[] parts = ids.trim().split("\\s*,\\s*");
		int[] cells = new int[parts.length];

		for (int i = 0; i < parts.length; i++) {
			cells[i] = Integer.parseInt(parts[i]);
		}
		return cells;
	}
}
