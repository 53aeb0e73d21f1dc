/*
 * One page of the blessing-hall card: it shows a god's picture, name and text from a bean passed
 * in its arguments and hands a tap on the page to the enclosing personal home page. It must be a
 * child fragment of PersonIndexDelegate, because the click handler casts its parent fragment to
 * that class.
 */
package com.seltador.bear.ec.main.personindex;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltador.bear.ec.AppResources;
import com.seltador.bear.ec.main.personindex.bean.PersonIndexBean;
import com.seltador.bears.util.image.ImageLoader;

/**
 * A page of the blessing-hall card: one god with what the user has offered; a tap opens the hall.
 */
public class IndexQiFuDianFragment extends Fragment {

    /** The page the hall card shows, shared by all its pages. */
    private static int currentPage;

    public static IndexQiFuDianFragment newInstance(PersonIndexBean.ResultBean.QiFuDianBean bean) {
        Bundle args = new Bundle();
        // Stored as Serializable so the bean is restored with the arguments; onCreateView reads it
        // back under the same key.
        args.putSerializable("bean", bean);
        IndexQiFuDianFragment fragment = new IndexQiFuDianFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Writes a static field, so the value is shared by every instance and outlives any single
     * page.
     */
    public static void setCurrentPage(int page) {
        currentPage = page;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(AppResources.LayoutRes.item_qi_fu_dian_fo, container, false);
        PersonIndexBean.ResultBean.QiFuDianBean bean = (PersonIndexBean.ResultBean.QiFuDianBean) getArguments().getSerializable("bean");
        ImageLoader.loadImage(getContext(), bean.getGodPic(), (ImageView) view.findViewById(AppResources.IdRes2.iv_img));
        ((TextView) view.findViewById(AppResources.IdRes2.tv_name)).setText(bean.getGodName());
        ((TextView) view.findViewById(AppResources.IdRes2.tv_content)).setText(bean.getGodMsg());
        // The parent fragment is cast to PersonIndexDelegate, so hosting this page under any other
        // parent throws on tap.
        view.setOnClickListener(v -> ((PersonIndexDelegate) getParentFragment()).openQiFuDian());
        return view;
    }
}
