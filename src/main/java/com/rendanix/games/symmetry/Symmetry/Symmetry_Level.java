/*
 * Holds one parsed level: the timer, grid size and line type, stored from text, and an ordered
 * list of tasks. The per-index getters delegate to the Symmetry_Task at that position.
 */
package com.rendanix.games.symmetry.Symmetry;

import java.util.ArrayList;

public class Symmetry_Level {
	private final ArrayList<Symmetry_Task> m_tasks = new ArrayList<>();
	private int m_timer   = 0;
	private int m_size    = 0;
	private String m_line_type = "";


	Symmetry_Level() {
	}

	/**
	 * Whitespace is trimmed first. Non-numeric text throws NumberFormatException, which makes
	 * Symmetry_Parser.parse return false.
	 */
	public void setTimer(String timer) {
		m_timer = Integer.parseInt(timer.trim());
	}

	public int getTimer() {
		return m_timer;
	}

	public void setSize(String size) {
		m_size = Integer.parseInt(size.trim());
	}

	int getGridSize() {
		return m_size;
	}

	void setLineType(String type) {
		m_line_type = type.trim();
	}

	String getLineType() {
		return m_line_type;
	}

	/**
	 * The index points into m_tasks in the order they were added, and an out-of-range index throws
	 * IndexOutOfBoundsException.
	 */
	int[] getInputCurrTask(int index) {
		return m_tasks.get(index).getInput();
	}

	int[] getOutputCurrTask(int index) {
		return m_tasks.get(index).getOutput();
	}

	int getOutputCount(int index) {
		return m_tasks.get(index).getTaskOutputSize();
	}

	int getInputCount(int index) {
		return m_tasks.get(index).getTaskInputSize();
	}

	void addTask(Symmetry_Task task) {
		m_tasks.add(task);
	}
}
