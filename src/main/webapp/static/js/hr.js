/**
 * Shared script of the admin pages and the client page. Pages only mark their elements:
 * form.search + table.grid (data-url, data-cols "field:标题:格式,...", data-paged="no", row links
 * data-show / data-edit / data-delete / data-pick / data-check with data-key "param=field:格式,..."),
 * form.import and form.action (posted by XMLHttpRequest, the button's formaction wins),
 * form.record (data-load fills it from getOne with the page's own query string, data-readonly,
 * data-key locks the key when editing), select[data-options] and p.progress[data-url].
 * Relative urls resolve against the page's base element.
 */
var HR = (function () {
    var ctx = document.currentScript.getAttribute('data-ctx');
    var grid = null;

    function pad(n) {
        return n < 10 ? '0' + n : '' + n;
    }

    // 日期以毫秒数返回，按格式显示
    function fmt(v, type) {
        if (v === null || v === undefined) {
            return '';
        }
        if (type === 'bool') {
            return v ? '是' : '否';
        }
        if (typeof v !== 'number' || !type) {
            return typeof v === 'object' ? JSON.stringify(v) : String(v);
        }
        var d = new Date(v);
        var day = d.getFullYear() + '-' + pad(d.getMonth() + 1) + '-' + pad(d.getDate());
        var time = pad(d.getHours()) + ':' + pad(d.getMinutes());
        return {month: day.slice(0, 7), date: day, time: time, datetime: day + ' ' + time}[type];
    }

    function post(url, body, done) {
        var xhr = new XMLHttpRequest();
        xhr.open('POST', url);
        xhr.setRequestHeader('X-Requested-With', 'XMLHttpRequest');
        if (typeof body === 'string') {
            xhr.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
        }
        xhr.onload = function () {
            var rst;
            try {
                rst = JSON.parse(xhr.responseText);
            } catch (e) {
                alert('请求失败：' + xhr.status);
                return;
            }
            if (rst.code === 3) {
                alert('登录已失效，请重新登录');
                location.href = ctx + '/admin/login';
                return;
            }
            done(rst);
        };
        xhr.send(body);
    }

    function query(form) {
        return form ? new URLSearchParams(new FormData(form)).toString() : '';
    }

    function say(form, text) {
        var span = form.querySelector('.msg');
        if (!span) {
            span = form.appendChild(document.createElement('span'));
            span.className = 'msg';
        }
        span.textContent = text;
    }

    function result(rst) {
        return rst.success ? '成功' + (typeof rst.data === 'string' ? '：' + rst.data : '') : '失败：' + rst.msg;
    }

    function specs(text) {
        return text ? text.split(',').map(function (one) {
            var p = one.split(':');
            return {name: p[0], label: p[1], type: p[2]};
        }) : [];
    }

    // 行的查询串，如 employee.employeeNo=employeeNo,currentMonth=currentMonth:date
    function keyOf(table, row) {
        return (table.getAttribute('data-key') || 'id').split(',').map(function (one) {
            var p = one.split('='), f = (p[1] || p[0]).split(':');
            return encodeURIComponent(p[0]) + '=' + encodeURIComponent(fmt(row[f[0]], f[1]));
        }).join('&');
    }

    function value(data, name) {
        var v = data[name];
        if (v === undefined) {
            v = data;
            name.split('.').forEach(function (p) {
                v = v === null || v === undefined ? undefined : v[p];
            });
            if (v === undefined && !(name.split('.')[0] in data)) {
                v = data[name.split('.').pop()];
            }
        }
        return v;
    }

    // 只填数据中有的字段
    function fill(form, data) {
        Array.prototype.forEach.call(form.elements, function (el) {
            var v = el.name && el.type !== 'file' ? value(data || {}, el.name) : undefined;
            if (v !== undefined) {
                el.value = fmt(v, {date: 'date', month: 'month', time: 'time'}[el.type]);
            }
        });
    }

    // 从页面地址带入字段，如加班明细的日期、编辑页的主键
    function prefill(form) {
        var data = {};
        new URLSearchParams(location.search).forEach(function (v, k) {
            data[k] = v;
        });
        fill(form, data);
    }

    function Grid(table) {
        var self = this, cols = specs(table.getAttribute('data-cols'));
        var paged = table.getAttribute('data-paged') !== 'no';
        var form = document.querySelector('form.search');
        var pager = document.createElement('p');
        var a = table.dataset;
        self.page = 1;
        table.parentNode.insertBefore(pager, table.nextSibling);
        table.innerHTML = '<thead><tr>' + (a.check ? '<th></th>' : '') + cols.map(function (c) {
            return '<th>' + c.label + '</th>';
        }).join('') + (a.show || a.edit || a.delete || a.pick ? '<th>操作</th>' : '') + '</tr></thead><tbody></tbody>';

        function link(url, label, key) {
            return url ? ' <a href="' + url + '?' + key + '">' + label + '</a>' : '';
        }

        function button(act, label) {
            return act ? ' <button type="button" data-act="' + act + '">' + label + '</button>' : '';
        }

        self.load = function () {
            var body = query(form);
            if (paged) {
                body += '&page=' + self.page + '&rows=10';
            }
            post(table.getAttribute('data-url'), body, function (rst) {
                if (!rst.success) {
                    pager.textContent = '查询失败：' + rst.msg;
                    return;
                }
                var rows = rst.data || [], tbody = table.tBodies[0];
                tbody.innerHTML = '';
                rows.forEach(function (row) {
                    var tr = tbody.insertRow(), key = keyOf(table, row), html = '';
                    if (a.check) {
                        html += '<td><input type="checkbox"></td>';
                    }
                    cols.forEach(function (c) {
                        html += '<td></td>';
                    });
                    if (a.show || a.edit || a.delete || a.pick) {
                        html += '<td>' + link(a.show, a.showLabel || '查看', key) + link(a.edit, '编辑', key)
                            + button(a.delete && 'delete', '删除') + button(a.pick && 'pick', '选择') + '</td>';
                    }
                    tr.innerHTML = html;
                    if (a.check) {
                        tr.cells[0].firstChild.value = decodeURIComponent(key.split('&')[0].split('=')[1]);
                    }
                    cols.forEach(function (c, i) {
                        tr.cells[i + (a.check ? 1 : 0)].textContent = fmt(row[c.name], c.type);
                    });
                    tr.onclick = function (e) {
                        var act = e.target.getAttribute('data-act');
                        if (act === 'delete' && confirm('确定删除？')) {
                            post(a.delete, key, function (r) {
                                alert(result(r));
                                self.load();
                            });
                        } else if (act === 'pick') {
                            fill(document.getElementById(a.pick), row);
                        }
                    };
                });
                if (paged) {
                    var pages = Math.max(1, Math.ceil(rst.total / 10));
                    pager.innerHTML = '共 ' + rst.total + ' 条，第 ' + self.page + '/' + pages + ' 页 '
                        + '<button type="button" data-to="-1">上一页</button> <button type="button" data-to="1">下一页</button>'
                        + (a.check ? ' <button type="button" data-to="0">删除所选</button>' : '');
                    pager.onclick = function (e) {
                        var to = e.target.getAttribute('data-to');
                        if (to === '0') {
                            var nos = table.querySelectorAll('tbody input:checked');
                            if (nos.length && confirm('确定删除所选 ' + nos.length + ' 条？')) {
                                post(a.check, Array.prototype.map.call(nos, function (c) {
                                    return 'nos[]=' + encodeURIComponent(c.value);
                                }).join('&'), function (r) {
                                    alert(result(r));
                                    self.load();
                                });
                            }
                        } else if (to && self.page + (+to) >= 1 && self.page + (+to) <= pages) {
                            self.page += +to;
                            self.load();
                        }
                    };
                }
            });
        };
        if (form) {
            prefill(form);
            form.addEventListener('submit', function (e) {
                // 带 formaction 的按钮（导出）照常提交
                if (!(e.submitter && e.submitter.hasAttribute('formaction'))) {
                    e.preventDefault();
                    self.page = 1;
                    self.load();
                }
            });
        }
        // 必填条件未填时等用户查询
        if (!form || form.checkValidity()) {
            self.load();
        }
    }

    function progress() {
        var p = document.querySelector('p.progress');
        if (p) {
            post(p.getAttribute('data-url'), '', function (rst) {
                var s = rst.data || {};
                if (s.msg && s.msg !== 'OVER') {
                    p.textContent = '任务进行中：' + s.msg + ' ' + s.progress + '/' + s.total;
                    setTimeout(progress, 1000);
                } else {
                    p.textContent = '当前没有进行中的任务';
                    if (grid) {
                        grid.load();
                    }
                }
            });
        }
    }

    function submit(e) {
        var form = e.target, upload = form.classList.contains('import');
        var url = (e.submitter && e.submitter.getAttribute('formaction')) || form.getAttribute('action');
        e.preventDefault();
        post(url, upload ? new FormData(form) : query(form), function (rst) {
            say(form, result(rst));
            if (form.classList.contains('record')) {
                if (rst.success) {
                    location.href = '.';
                }
            } else if (form.hasAttribute('data-progress')) {
                progress();
            } else if (grid) {
                grid.load();
            }
        });
    }

    document.addEventListener('DOMContentLoaded', function () {
        document.querySelectorAll('select[data-options]').forEach(function (sel) {
            post(sel.getAttribute('data-options'), '', function (rst) {
                (rst.data || []).forEach(function (v) {
                    sel.add(new Option(v, v));
                });
            });
        });
        document.querySelectorAll('form.import, form.action, form.record').forEach(function (form) {
            form.addEventListener('submit', submit);
        });
        document.querySelectorAll('form.record[data-load]').forEach(function (form) {
            var lock = form.getAttribute('data-key');
            prefill(form);
            post(form.getAttribute('data-load'), location.search.slice(1), function (rst) {
                fill(form, rst.data);
            });
            Array.prototype.forEach.call(form.elements, function (el) {
                el.disabled = form.hasAttribute('data-readonly');
                el.readOnly = el.name === lock;
            });
        });
        var table = document.querySelector('table.grid');
        if (table) {
            grid = new Grid(table);
        }
        progress();
    });

    return {ctx: ctx, fmt: fmt, post: post, query: query, say: say};
})();
