/*
 * Abstract Fragment subclass that adds no members of its own.
 */
package com.obralio.floatingtunes.musicplayer.base;

import androidx.fragment.app.Fragment;

abstract public class BaseFragment extends Fragment {
}
