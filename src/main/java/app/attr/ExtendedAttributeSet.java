/*
 * Adds an Integer slot under type code 10; getValue, setValue and clear handle code 10 here and
 * pass every other code on to DefaultAttributeSet.
 */
package app.attr;

public class ExtendedAttributeSet extends DefaultAttributeSet {
	
	public Integer integerValue = null;
	
	@Override
	public Object getValue(int t_type) {
		Object result;
		
		switch (t_type) {
		case 10:
			result = integerValue;
			break;
			
		default:
			result = super.getValue(t_type);
			break;
		}
		
		return result;
	}
	
	@Override
	public void clear() {
		super.clear();
		
		integerValue = null;
	}
	
	@Override
	public void setValue(int t_type, Object value) {
		switch (t_type) {
		case 10:
			integerValue = (Integer)value;
			break;
			
		default:
			super.setValue(t_type, value);
			break;
		}
	}
}
