/*
 * A growable list of Object references backed by an array that starts with 20 slots and is
 * replaced by a longer copy whenever it is full. Elements stay packed in slots 0 to size-1. Insert
 * and remove shift the later elements. Lookups compare with ==, not equals. An out-of-range read
 * or removal prints a message instead of throwing.
 */
package RalriNo.ProjectA2.YD_GBGFLNNGML;

public class Vector {
	
	/**
	 * The growth step: capacity goes 20, 40, 60 and so on.
	 */
	private static final byte STEP = 20;
	
	private Object[] mainArray;
	/**
	 * Holds the old array only while its entries are copied into a larger one.
	 */
	private Object[] tempArray;
	
	private int size;
	
	public Vector() {			//建立子
		this.mainArray = new Object[STEP];
		this.size = 0;
	}
	
	public void addElement(Object obj) {		//加入元素
		// When full, for example size 20 in a 20-slot array, a 40-slot array is made and the 20
		// entries are copied before the new element goes into slot 20.
		if (size >= this.mainArray.length) {
			this.tempArray = this.mainArray;
			this.mainArray = new Object[this.size + STEP];
			
			for (int i = 0; i < this.size; i++) {
				this.mainArray[i] = this.tempArray[i];
			}
			
			this.mainArray[this.size] = obj;
		}else {
			this.mainArray[this.size] = obj;
		}
		this.size ++;
	}
	
	protected void insertElementAt(Object obj, int index) {	//在Vector指定位置加入元素
		// Only indexes below size are accepted, so index == size does nothing; appending goes
		// through addElement.
		if (index < this.size) {
			
			if (this.size >= this.mainArray.length) {
				this.tempArray = this.mainArray;
				this.mainArray = new Object[this.size + STEP];

				for (int i = 0; i < this.size; i++) {
					this.mainArray[i] = this.tempArray[i];
				}
			}
			
			// The shift runs from the end backwards so that no element is overwritten before it
			// moves. For example, with size 3 and index 1, slot 2 moves to 3, slot 1 moves to 2,
			// and then slot 1 takes obj.
			for (int i = this.size -1; i >= index; i--) {
				this.mainArray[i+1] = this.mainArray[i];
			}
			
			this.mainArray[index] = obj;
			this.size ++;
		}
	}
	
	public Object elementAt(int index) {		//返回Vector指定位置的元素
		Object temp = null;
		// An out-of-range index prints a message and returns null, the same value a stored null
		// gives.
		if (index < this.size) {
			temp = this.mainArray[index];
		}else {
			System.out.println("获得元素时下标越界" + index);
		}
		return temp;
		
	}
	
	public void removeElementAt(int index) {	//移除Vector指定位置的元素
		if (index < this.size) {
			for (int i = index; i < size-1 ; i++) {
				this.mainArray[i] = this.mainArray[i+1];
			}
			// Clears the vacated last slot, so every slot from size on stays null.
			this.mainArray[size - 1] = null;
			this.size--;
		}else {
			System.out.println("移除元素时下标越界" + index);
		}
	}
	
	
	public void removeElement(Object obj) {		//移除值为obj的元素
		for (int i = 0; i < this.size; i++) {
			if (obj == this.mainArray[i]) {
				// The i-- checks the same index again after the shift, so adjacent matches such as
				// [a, a, b] are both removed.
				this.removeElementAt(i--);
			}
		}
	}
	
	public int size() {									//返回Vertor的大小
		return this.size;
	}
	

	public boolean isEmpty() {							//判断Vector是否为空
		return this.size == 0;
	}
	
	
	public void removeAllElements() {							//删除Vector内全部元素
		
		// Resets the capacity to 20 as well as emptying the list.
		this.mainArray = new Object[STEP];
		this.size = 0;
	}
	
	
	public boolean has(Object obj) {							//判断元素obj是否存在
		boolean temp = false;
		for (int i = 0; i < this.size; i++) {
			if (this.mainArray[i] == obj) {
				temp = true;
				break;
			}
		}
		
		return temp;
	}
	
	/**
	 * Returns the live backing array. Its length is the capacity, not size.
	 */
	protected Object[] getMainArray() {
		return this.mainArray;
	}
	
	
	public int indexOf(Object element) {		//返回元素element的下标
		int temp = -1;
		// has() scans first, so a present element is scanned twice. Absence gives -1.
		if (this.has(element)) {
			for (int i = 0; i < this.size; i++) {
				if (this.mainArray[i] == element) {
					
					temp = i;
					break;
				}
			}
		}
		
		return temp;
	}
	
}
