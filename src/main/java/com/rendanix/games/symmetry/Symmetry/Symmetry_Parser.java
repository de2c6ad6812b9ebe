/*
 * Walks an XmlPullParser event stream and builds a list of Symmetry_Level. A symmetry start tag
 * opens a new level. Inside it, timer, size and line tags set flags so the next end tag stores the
 * last text seen, and a task tag builds a task from its first two attributes. End tags commit the
 * pending value or task, and a closing symmetry tag appends the level. An exception stops the walk
 * and returns false, keeping any levels already added.
 */
package com.rendanix.games.symmetry.Symmetry;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class Symmetry_Parser {

	private final ArrayList<Symmetry_Level> m_symmetries = new ArrayList<>();

	Symmetry_Parser() { }

	Symmetry_Level getLevel(int index) {
		return m_symmetries.get(index);
	}

	int getSymmetryLevelsSize() {
		return m_symmetries.size();
	}

	public boolean parse(XmlPullParser parser) {
		boolean success = false;

		try {
			int eventType;
			boolean symmetryAttr = false;
			boolean taskAttr     = false;
			boolean timerAttr    = false;
			boolean sizeAttr     = false;
			boolean lineTypeAttr = false;
			String  name = "";
			String  text = "";
			Symmetry_Level currSymmetryLevel = null;
			Symmetry_Task  currTaskLevel     = null;

			eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				// getName is null for text events, and a literal's equalsIgnoreCase(null) returns
				// false, so those events match no tag.
				name = parser.getName();
				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						if ("symmetry".equalsIgnoreCase(name)) {
							currSymmetryLevel = new Symmetry_Level();
							symmetryAttr = true;
						}
						// Tags outside a symmetry element are skipped, because only an opening
						// symmetry tag sets symmetryAttr.
						if (symmetryAttr) {
							if ("timer".equalsIgnoreCase(name)) {
								timerAttr = true;
							}
							else if ("size".equalsIgnoreCase(name)) {
								sizeAttr = true;
							}
							else if ("line".equalsIgnoreCase(name)) {
								lineTypeAttr = true;
							}
							else if ("task".equalsIgnoreCase(name)) {
								currTaskLevel = new Symmetry_Task();
								// Attributes are read by position, not by name, so the input must
								// come first and the output second.
								currTaskLevel.setInput(parser.getAttributeValue(0));
								currTaskLevel.setOutput(parser.getAttributeValue(1));
								taskAttr = true;
							}
						}
						break;

					case XmlPullParser.END_TAG:
						if (taskAttr && "task".equalsIgnoreCase(name)) {
							currSymmetryLevel.addTask(currTaskLevel);
							taskAttr = false;
						}
						else if (timerAttr) {
							currSymmetryLevel.setTimer(text);
							timerAttr = false;
						}
						else if (sizeAttr) {
							currSymmetryLevel.setSize(text);
							sizeAttr = false;
						}
						else if (lineTypeAttr) {
							currSymmetryLevel.setLineType(text);
							lineTypeAttr = false;
						}
						// This check is separate from the chain above, so a closing symmetry tag
						// still appends the level.
						if (symmetryAttr && "symmetry".equalsIgnoreCase(name)) {
							m_symmetries.add(currSymmetryLevel);
							symmetryAttr = false;
						}
						break;

					case XmlPullParser.TEXT:
						text = parser.getText();
						break;
					default:
						break;
				}

				eventType = parser.next();
			}
			// Reached only when END_DOCUMENT arrives with no exception thrown.
			success = true;
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return success;
	}
}
