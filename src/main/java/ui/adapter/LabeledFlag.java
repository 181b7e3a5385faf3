/*
 * Pairs a fixed label with a mutable, nullable Boolean flag.
 */
package ui.adapter;

public final class LabeledFlag {  
    public final String label; // 标签  
    public Boolean flag; // 标志  
      
    public LabeledFlag(String label, Boolean flag) {  
        this.label = label;  
        this.flag = flag;  
    }   
}
