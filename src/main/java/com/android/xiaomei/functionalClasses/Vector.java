/*
 * Keeps object references packed in an array that grows by STEP slots when an add or insert finds
 * it full, copying the old contents across. Removals shift later elements left and null the freed
 * slot. Lookups and removals by element compare references with ==, not equals.
 */
package com.android.xiaomei.functionalClasses;

/**
 * provides basic functions which used to be in java.util.vector.
 */
public class Vector {

	private final static byte STEP = 20;
	
	private Object[] mainArray;

	private Object[] tempArray;
	
	private int size = 0;
	
	public Vector() {
		mainArray = new Object[STEP];
		size = 0;
	}

	public void addElement(Object element) {
		if (size < mainArray.length) {
			mainArray[size] = element;
		} else {
			tempArray = mainArray;
			// Grows to size + STEP, so 20 full slots become 40.
			mainArray = new Object[size + STEP];
			for ( int i = 0; i < size; i++ ) {
				mainArray[i] = tempArray[i];
			}
			mainArray[size] = element;
		}
		size += 1;
	}

	/**
	 * An index at or past size is ignored, so this never appends; shifting runs from the end so no
	 * element is overwritten before it moves.
	 */
	protected void insertElementAt(Object element, int index) {
		if (index < size) {
			if (size >= mainArray.length) {
				tempArray = mainArray;
				mainArray = new Object[size + STEP];
				for ( int i = 0; i < size; i++ ) {
					mainArray[i] = tempArray[i];
				}
			}
			for ( int i = size - 1; i >= index; i-- ) {
				mainArray[i + 1] = mainArray[i];
			}
			mainArray[index] = element;
			size++;
		}
	}

	public Object elementAt(int index) {
		return index < size ?mainArray[index] :null;
	}

	public void removeElementAt(int index) {
		if (index < size) {
			for ( int i = index; i < size - 1; i++ ) {
				mainArray[i] = mainArray[i + 1];
			}
			mainArray[size - 1] = null; // not to lose memory.
			size--;
		}
	}

	public void removeElement(Object element) {
		for ( int i = 0; i < size; i++ ) {
			// The i-- re-checks the slot that the next element shifted into, so adjacent
			// duplicates are all removed.
			if (element == mainArray[i])
				removeElementAt(i--);
		}
	}

	public int size() {
		return size;
	}

	public boolean isEmpty() {
		return size == 0;
	}

	public void removeAllElements() {
		mainArray = new Object[STEP];
		size = 0;
	}

	public boolean has(Object element) {
		for ( int i = 0; i < size; i++ ) {
			if (mainArray[i] == element)
				return true;
		}
		return false;
	}

	protected Object[] getMainArray() {
		return mainArray;
	}
	
	public int indexOf(Object element) {
		if (has(element)) {
			for ( int i = 0; i < size; i++ ) {
				if (mainArray[i] == element)
					return i;
			}
		}
		return -1;
	}
}
