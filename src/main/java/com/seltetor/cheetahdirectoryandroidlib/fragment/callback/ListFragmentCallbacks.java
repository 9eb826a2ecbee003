/*
 * Empty FragmentCallbacks sub-interface that declares no further methods.
 */
package com.seltetor.cheetahdirectoryandroidlib.fragment.callback;

public interface ListFragmentCallbacks extends FragmentCallbacks
{

}
