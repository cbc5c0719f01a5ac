package com.ln.common.viewmodel;

/**
 * An instance of this class is tied to a view, for instance, to let a ViewModel contact the view
 */


public interface Navigator {

}
