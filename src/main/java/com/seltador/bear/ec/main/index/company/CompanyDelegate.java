package com.seltador.bear.ec.main.index.company;

import com.seltador.bear.ec.main.index.name.NameDelegate;

/**
 * 公司分析: the user types a company name and opens its reading from GongSi.aspx.
 */
public class CompanyDelegate extends NameDelegate {

    public CompanyDelegate() {
        title = "公司分析";
        hint = "请输入公司名称";
        page = "GongSi.aspx";
    }

    public static CompanyDelegate newInstance() {
        return new CompanyDelegate();
    }
}
